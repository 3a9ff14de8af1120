/*
 * Hides the soft keyboard using the given text view's window token, then dismisses the dialog. The
 * input method manager comes from the caller and is not looked up here.
 */
package app.library;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class HideKeyboardDismissListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final InputMethodManager inputMethod;
    public final TextView view;

    public HideKeyboardDismissListener(InputMethodManager inputMethod, TextView view, androidx.appcompat.app.AlertDialog dialog) {
        this.inputMethod = inputMethod;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        this.inputMethod.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        this.dialog.dismiss();
    }
}
