/*
 * Receives the result of acknowledging a purchase. Only when code a is 0 does it set the
 * com.selvivik.removead flag in BillingManager's prefs and show two short toasts, purchase
 * complete and then restart app.
 */
package app.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.selvivik.webcam.R;

public final class PurchaseAcknowledgeListener {
    public final BillingManager billingManager;

    public PurchaseAcknowledgeListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    public final void onAcknowledgeResult(u2.d_2 billingResult) {
        BillingManager manager = this.billingManager;
        manager.getClass();
        // Any other code leaves prefs unchanged and shows nothing.
        if (billingResult.a == 0) {
            SharedPreferences.Editor edit = manager.prefs.edit();
            edit.putBoolean("com.selvivik.removead", true);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            edit.apply();
            Context context = manager.context;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, context.getString(R.string.purchase_complete), 0).show();
            Context context2 = manager.context;
            Toast.makeText(context2, context2.getString(R.string.restart_app), 0).show();
        }
    }
}
