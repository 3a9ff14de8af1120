// Stand-in for Material's ElevationOverlayProvider, read by app.ui.util.ViewUtils.
package app.elevation;

public class OverlayProvider {
    public boolean overlayEnabled;
}
