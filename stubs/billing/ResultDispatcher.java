// Stand-in for Play Billing's runnable that hands a purchase flow result to the client's purchases listener.
package billing;

public class ResultDispatcher implements Runnable {
    private final u2.a_2 client;
    private final FlowResult result;

    public ResultDispatcher(u2.a_2 client, FlowResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        client.purchasesUpdatedListener.onPurchasesUpdated(new u2.d_2(result.responseCode, result.debugMessage), null);
    }
}
