/*
 * Dialog button handler for the privacy policy screen: it dismisses the dialog, then finishes the
 * screen.
 */
package app.library;

import android.app.Activity;
import android.content.DialogInterface;

import com.selvivik.webcam.Privacy_Policy;

/** Dismisses the dialog and closes the privacy policy screen. */
public final class PrivacyPolicyExitListener implements DialogInterface.OnClickListener {

    public final Privacy_Policy policyActivity;

    public PrivacyPolicyExitListener(Privacy_Policy policyActivity) {
        this.policyActivity = policyActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.policyActivity;
        // The which argument is ignored, so any button wired to this listener both dismisses and
        // finishes.
        dialog.dismiss();
        activity.finish();
    }
}
