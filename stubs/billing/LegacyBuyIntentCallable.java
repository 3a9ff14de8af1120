// Stand-in for Play Billing's legacy buy-intent request; there is no billing service here to ask.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class LegacyBuyIntentCallable implements Callable<Bundle> {

    public LegacyBuyIntentCallable(u2.a_2 client, String productId, String skuType) {
    }

    @Override
    public Bundle call() {
        return null;
    }
}
