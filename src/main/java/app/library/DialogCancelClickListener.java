/*
 * Click handler that cancels the dialog it holds, so the dialog's cancel listener, if one is set,
 * runs as the dialog is dismissed.
 */
package app.library;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;

        dialog.cancel();
    }
}
