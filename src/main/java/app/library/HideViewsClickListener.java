/*
 * Click listener that hides the PDF viewer activity's header and footer views. It keeps the
 * activity passed at construction and reads both view fields on every click. Views assigned to
 * those fields after the listener was created are therefore still hidden.
 */
package app.library;

import android.view.View;

import com.selvivik.webcam.PDFViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HideViewsClickListener implements View.OnClickListener {
    public final PDFViewActivity activity;

    public HideViewsClickListener(PDFViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides both overlay views if they exist; GONE views also stop taking up space.
     */
    @Override
    public final void onClick(View view) {
        PDFViewActivity activity = this.activity;

        // Throws when the stored activity is null, before any view is touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        View firstView = activity.headerView;
        if (firstView != null) {
            firstView.setVisibility(View.GONE);
        }
        View secondView = activity.footerView;
        if (secondView != null) {
            secondView.setVisibility(View.GONE);
        }
    }
}
