/*
 * Handles the multiple-permission result of the privacy screen: a full grant queues a
 * MediaScanTask on that screen's view model executor; anything else shows a dialog that either
 * requests the permission again or exits.
 */
package permissions;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.selvivik.webcam.Privacy_Policy;

import java.util.Map;

import app.files.db.MediaScanTask;
import app.library.PrivacyPolicyExitListener;
import app.library.PrivacyPolicyStorageListener;

/**
 * Result of the storage permission request on the privacy screen: granted starts the scan for
 * PDFs; refused offers to ask again or to leave.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final Privacy_Policy policyActivity;

    public PermissionResultCallback(Privacy_Policy policyActivity) {
        this.policyActivity = policyActivity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // An empty map counts as refused, as does any false entry, e.g. one permission granted and
        // another denied.
        if (!result.isEmpty() && !result.containsValue(false)) {
            policyActivity.policyViewModel.executor.execute(new MediaScanTask(policyActivity.policyViewModel));
            return;
        }
        // Not cancelable, so the user must press Grant or Exit.
        new AlertDialog.Builder(policyActivity)
                .setTitle("Permission Needed!")
                .setMessage("App needs the storage permission to find and manage your documents.")
                .setCancelable(false)
                .setPositiveButton("Grant", new PrivacyPolicyStorageListener(policyActivity))
                .setNegativeButton("Exit", new PrivacyPolicyExitListener(policyActivity))
                .show();
    }
}
