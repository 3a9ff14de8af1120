// Stand-in for Play Billing's versioned buy-intent request; there is no billing service here to ask.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class BuyIntentCallable implements Callable<Bundle> {

    public BuyIntentCallable(u2.a_2 client, int apiVersion, String productId, String skuType, PurchaseFlowParams params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        return null;
    }
}
