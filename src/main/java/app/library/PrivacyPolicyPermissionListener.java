/*
 * Dialog button handler that dismisses the dialog and opens the system screen for granting this
 * app all-files access. It launches through the activity's manageStorageLauncher, so the result
 * returns to Privacy_Policy.
 */
package app.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.selvivik.webcam.Privacy_Policy;

/** Dismisses the dialog and opens the all-files access settings for this app. */
public final class PrivacyPolicyPermissionListener implements DialogInterface.OnClickListener {

    public final Privacy_Policy policyActivity;

    public PrivacyPolicyPermissionListener(Privacy_Policy policyActivity) {
        this.policyActivity = policyActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Privacy_Policy privacyActivity = this.policyActivity;
        dialog.dismiss();
        // The package: URI points the settings screen at this app's own entry, built from
        // getPackageName.
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + privacyActivity.getPackageName()));
        privacyActivity.manageStorageLauncher.launch(intent);
    }
}
