/*
 * Handles purchase updates. On success it acknowledges each purchase in the list by its token;
 * code 1 shows a cancel toast, and any other outcome shows an error toast. Each acknowledgement
 * gets its own PurchaseAcknowledgeListener, which either receives its result later or is called
 * here directly when the request is not queued.
 */
package app.library;

import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.selvivik.webcam.R;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseUpdateListener {
    public final BillingManager billingManager;

    public PurchaseUpdateListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    public final void onPurchasesUpdated(u2.d_2 billingResult, List list) {
        BillingManager manager = this.billingManager;
        manager.getClass();
        int responseCode = billingResult.a;
        // Code 0 with a null list falls through to the error toast, not the cancel one.
        if (responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                JSONObject purchaseJson = purchase.c;
                // The token is read from the purchase JSON under token, falling back to
                // purchaseToken.
                String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                if (token != null) {
                    u2.e_2 acknowledgeParams = new u2.e_2();
                    acknowledgeParams.a = token;
                    PurchaseAcknowledgeListener purchaseAcknowledgeListener = new PurchaseAcknowledgeListener(manager);
                    u2.a_2 billingClient = manager.billingClient;
                    u2.d_2 result;
                    // When v() is false nothing is sent and the listener is called at once with
                    // n_2.e.
                    if (!billingClient.v()) {
                        result = u2.n_2.e;
                    } else if (billingClient.x(new u2.v_2(billingClient, acknowledgeParams, purchaseAcknowledgeListener), 30000L, new u2.w_2(0, purchaseAcknowledgeListener, acknowledgeParams), billingClient.w()) == null) {
                        // x returned null: state 0 or 3 gives n_2.e and any other state gives
                        // n_2.c, and either result goes straight to the listener.
                        int state = billingClient.a;
                        if (state == 0 || state == 3) {
                            result = u2.n_2.e;
                        } else {
                            result = u2.n_2.c;
                        }
                    } else {
                        // The acknowledge request was queued; its result arrives through the listener.
                        continue;
                    }
                    // PurchaseAcknowledgeListener acts only on code 0, so a direct result changes
                    // prefs only if its a is 0.
                    purchaseAcknowledgeListener.onAcknowledgeResult(result);
                } else {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
            }
        } else if (responseCode == 1) {
            // Code 1 shows the cancel toast.
            Context context = manager.context;
            Toast.makeText(context, context.getString(R.string.cancel), 0).show();
        } else {
            // Every other code, including 0 with a null list, shows the error toast.
            Context context2 = manager.context;
            Toast.makeText(context2, context2.getString(R.string.error), 0).show();
        }
    }
}
