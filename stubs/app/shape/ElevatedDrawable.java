// Stand-in for Material's MaterialShapeDrawable with the state and calls app.ui.util.ViewUtils uses.
package app.shape;

import android.graphics.drawable.Drawable;

import app.elevation.OverlayProvider;

public abstract class ElevatedDrawable extends Drawable {
    public final DrawableState drawableState = new DrawableState();

    /**
     * Abstract here. Material's setElevation stores the elevation and calls updateZ.
     */
    public abstract void setElevation(float elevation);

    public abstract void updateZ();

    public static final class DrawableState {
        public OverlayProvider overlayProvider;
        public float parentElevation;
    }
}
