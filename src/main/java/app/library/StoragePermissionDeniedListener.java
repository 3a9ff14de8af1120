/*
 * Dialog button handler for a refused storage permission. It dismisses the dialog, shows a short
 * toast saying storage access is needed, and finishes the Privacy_Policy activity.
 */
package app.library;

import android.content.DialogInterface;
import android.widget.Toast;

import com.selvivik.webcam.Privacy_Policy;

public final class StoragePermissionDeniedListener implements DialogInterface.OnClickListener {
    public final Privacy_Policy activity;

    public StoragePermissionDeniedListener(Privacy_Policy activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Privacy_Policy privacyPolicy = this.activity;

        dialog.dismiss();
        Toast.makeText(privacyPolicy, "Need Storage Permission to work properly.", Toast.LENGTH_SHORT).show();
        // Finishing ends this screen without asking for the permission again.
        privacyPolicy.finish();
    }
}
