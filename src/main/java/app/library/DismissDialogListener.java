package app.library;

import android.content.DialogInterface;

import com.selvivik.webcam.PDFViewActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Reads the activity marker only; the dialog is simply dismissed.
        int marker = PDFViewActivity.defaultIndex;
        dialog.dismiss();
    }
}
