/*
 * Runnable that moves the PDF viewer to a page number given as 1-based. It compares the number
 * with the view's page count. When the number is larger, it shows the activity's invalid-page
 * message; otherwise it jumps to the 0-based index with animation.
 */
package app.library;

import com.selvivik.webcam.PDFViewActivity;
import com.selvivik.webcam.R;
import com.selvivik.webcam.core.PDFView;

import kotlin.jvm.internal.Intrinsics;

public final class PageJumpRunnable implements Runnable {
    public final int page;
    public final PDFViewActivity activity;

    public PageJumpRunnable(int page, PDFViewActivity activity) {
        this.page = page;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int page = this.page;
        PDFViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Example: with 4 pages, 5 shows the message and 4 jumps to index 3.
        if (page > ((PDFView) activity.findCachedViewById(R.id.pdfView)).getPageCount()) {
            activity.showInvalidPageMessage();
        } else {
            ((PDFView) activity.findCachedViewById(R.id.pdfView)).jumpTo(page - 1, true);
        }
    }
}
