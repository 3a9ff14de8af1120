// Stand-in for the flag-value supplier interface that app.ui.util.ViewUtils implements.
package app.flags;

public interface FlagValueSupplier {
    Object getSdkVersion();
}
