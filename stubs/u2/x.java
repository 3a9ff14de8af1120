// Stand-in for Play Billing's SKU details timeout (obfuscated u2.x): the listener gets no details.
package u2;

import app.library.SkuDetailsResponseListener;

public class x implements Runnable {
    public final SkuDetailsResponseListener listener;

    public x(int kind, SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(null);
    }
}
