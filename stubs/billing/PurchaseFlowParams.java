// Stand-in for Play Billing's BillingFlowParams as the inlined purchase flow fills it.
package billing;

import com.android.billingclient.api.SkuDetails;

import playbilling.ProductDetailsList;

import java.util.ArrayList;

public class PurchaseFlowParams {
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    public UpdateParams updateParams;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean offerPersonalized;
    public ProductDetailsList productParamsList;

    public static class UpdateParams {
        public String oldPurchaseToken;
        public int prorationMode;
    }

    public static class ProductParams {
    }
}
