// Stand-in for Play Billing's acknowledge request (obfuscated u2.v_2); there is no billing service here to ask.
package u2;

import app.library.PurchaseAcknowledgeListener;

import java.util.concurrent.Callable;

public class v_2 implements Callable<Object> {
    public final a_2 client;
    public final e_2 params;
    public final PurchaseAcknowledgeListener listener;

    public v_2(a_2 client, e_2 params, PurchaseAcknowledgeListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // Never acknowledges or calls listener, unlike Play Billing.
        return null;
    }
}
