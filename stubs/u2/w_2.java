// Stand-in for Play Billing's acknowledge timeout (obfuscated u2.w_2): the listener gets the timeout result.
package u2;

import app.library.PurchaseAcknowledgeListener;

public class w_2 implements Runnable {
    public final PurchaseAcknowledgeListener listener;
    public final e_2 params;

    public w_2(int kind, PurchaseAcknowledgeListener listener, e_2 params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.onAcknowledgeResult(new d_2(-3, "Timeout communicating with service."));
    }
}
