// Stand-in for Play Billing's SKU details request (obfuscated u2.u_2); there is no billing service here to ask.
package u2;

import app.library.SkuDetailsResponseListener;

import java.util.List;
import java.util.concurrent.Callable;

public class u_2 implements Callable<Object> {
    public final a_2 client;
    public final String skuType;
    public final List<p_2> skus;
    public final SkuDetailsResponseListener listener;

    public u_2(a_2 client, String skuType, List<p_2> skus, SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // Never queries or calls listener, unlike Play Billing.
        return null;
    }
}
