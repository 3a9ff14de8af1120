/*
 * Stores the first product details from a query response in BillingManager.skuDetails. A null or
 * empty list leaves the previous value, which stays null until a query returns something.
 */
package app.library;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class SkuDetailsResponseListener {
    public final BillingManager billingManager;

    public SkuDetailsResponseListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    public final void onSkuDetailsResponse(ArrayList list) {
        BillingManager manager = this.billingManager;
        manager.getClass();
        if (list != null && !list.isEmpty()) {
            manager.skuDetails = (SkuDetails) list.get(0);
        }
    }
}
