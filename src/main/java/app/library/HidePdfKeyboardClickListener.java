/*
 * Closes the jump-to-page dialog of a PDFViewActivity without jumping anywhere. It hides the
 * keyboard using the content view's window token and dismisses the activity's jumpToPageDialog.
 */
package app.library;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selvivik.webcam.PDFViewActivity;

import androidx.appcompat.app.AlertDialog;

public final class HidePdfKeyboardClickListener implements View.OnClickListener {
    public final View contentView;
    public final PDFViewActivity activity;

    public HidePdfKeyboardClickListener(PDFViewActivity activity, View contentView) {
        this.activity = activity;
        this.contentView = contentView;
    }

    @Override
    public final void onClick(View view) {
        PDFViewActivity activity = this.activity;
        Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The cast is guarded so that a null or unexpected service skips the keyboard step instead
        // of throwing.
        InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (manager != null) {
            manager.hideSoftInputFromWindow(this.contentView.getWindowToken(), 0);
        }

        // The dialog is read from the activity at click time, so a dialog assigned after this
        // listener was built is the one dismissed. A null dialog is skipped.
        AlertDialog dialog = activity.jumpToPageDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
