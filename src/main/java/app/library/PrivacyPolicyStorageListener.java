/*
 * Dialog button handler that dismisses the dialog and asks for write and read external storage
 * permissions through the activity's permissionLauncher, which returns the grant results to
 * Privacy_Policy.
 */
package app.library;

import android.Manifest;
import android.content.DialogInterface;

import com.selvivik.webcam.Privacy_Policy;

/** Dismisses the dialog and requests the storage permissions. */
public final class PrivacyPolicyStorageListener implements DialogInterface.OnClickListener {

    public final Privacy_Policy policyActivity;

    public PrivacyPolicyStorageListener(Privacy_Policy policyActivity) {
        this.policyActivity = policyActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Privacy_Policy privacyActivity = this.policyActivity;
        dialog.dismiss();
        // Both permissions are requested together in one launch, so the results for both arrive in
        // a single callback.
        String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        privacyActivity.permissionLauncher.launch(storagePermissions);
    }
}
