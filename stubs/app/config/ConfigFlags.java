// Stand-in for the config flags whose sdkVersion() app.ui.util.ViewUtils reads through a supplier.
package app.config;

import java.util.function.Supplier;

public class ConfigFlags {
    public static Supplier<ConfigFlags> supplier = ConfigFlags::new;

    public long sdkVersion() {
        return 0L;
    }
}
