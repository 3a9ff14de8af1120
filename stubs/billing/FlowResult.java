// Stand-in for Play Billing's BillingResult as the inlined purchase flow builds it: a response code and a debug message.
package billing;

public class FlowResult {
    public int responseCode;
    public String debugMessage;

    public FlowResult() {
    }

    FlowResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
