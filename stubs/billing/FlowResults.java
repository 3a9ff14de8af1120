// Stand-in for Play Billing's BillingResult constants that the inlined purchase flow posts.
package billing;

public final class FlowResults {
    public static final FlowResult SERVICE_UNAVAILABLE = new FlowResult(2, "Service unavailable.");
    public static final FlowResult TIMED_OUT = new FlowResult(-3, "Timeout communicating with service.");
    public static final FlowResult SUBSCRIPTIONS_NOT_SUPPORTED = new FlowResult(-2, "Client does not support subscriptions.");
    public static final FlowResult EXTRA_PARAMS_NOT_SUPPORTED = new FlowResult(-2, "Client does not support extra params.");
    public static final FlowResult MULTI_ITEM_NOT_SUPPORTED = new FlowResult(-2, "Client does not support multi-item purchases.");
    public static final FlowResult PRODUCT_DETAILS_NOT_SUPPORTED = new FlowResult(-2, "Client does not support ProductDetails.");
    public static final FlowResult OFFER_ID_TOKEN_NOT_SUPPORTED = new FlowResult(-2, "Client does not support offer_id_token.");

    private FlowResults() {
    }
}
