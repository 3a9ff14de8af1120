/*
 * Click listener for dialog buttons that dismisses the dialog it was called for, whichever button
 * was pressed.
 */
package app.library;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
