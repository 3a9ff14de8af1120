package app.library;

import android.view.View;

import com.selvivik.webcam.PDFViewActivity;

import app.ui.util.Checks;

public final class HideViewsClickListener implements View.OnClickListener {
    public final PDFViewActivity activity;

    public HideViewsClickListener(PDFViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides both overlay views if they exist; 8 is View.GONE, so the hidden views also stop taking
     * up space.
     */
    @Override
    public final void onClick(View view) {
        int marker = PDFViewActivity.instanceMarker;
        PDFViewActivity activity = this.activity;

        Checks.checkParameter("this$0", activity);

        View firstView = activity.overlayView;
        if (firstView != null) {
            firstView.setVisibility(8);
        }
        View secondView = activity.secondOverlayView;
        if (secondView != null) {
            secondView.setVisibility(8);
        }
    }
}
