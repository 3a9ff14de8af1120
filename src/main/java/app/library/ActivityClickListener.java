/*
 * Handles clicks for two screens, chosen by callerType. With 0 it reveals the PDF viewer's header
 * and footer views. With any other value it builds purchase parameters from the premium screen's
 * loaded SkuDetails and checks them against the features the billing client reports. It then asks
 * the client for a buy intent on its executor, with a five-second timeout. On success it starts
 * ProxyBillingActivity with the returned pending intent; a failure is posted as a FlowResult to
 * the client's handler through a ResultDispatcher rather than returned.
 */
package app.library;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.selvivik.webcam.PDFViewActivity;
import com.selvivik.webcam.Premium_Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import billing.BuyIntentCallable;
import billing.FlowResult;
import billing.FlowResults;
import billing.LegacyBuyIntentCallable;
import billing.PurchaseFlowParams;
import billing.ResultDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import playbilling.BillingLog;
import playbilling.ProductDetailsConstants;
import playbilling.ProductDetailsList;

/**
 * Click listener shared by two screens. In the PDF viewer it shows the two hidden views; on the
 * premium screen it launches the purchase flow for the loaded SKU.
 */
public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 means the PDF viewer, and every other value means the
     * premium screen, so no value is rejected.
     */
    public final int callerType;
    /**
     * Cast in onClick to PDFViewActivity or Premium_Activity according to callerType; if the host
     * does not match the type, a ClassCastException is thrown on the first click.
     */
    public final AppCompatActivity host;

    /**
     * Creates a new {@code ActivityClickListener}.
     *
     * @param host       the activity hosting the callback
     * @param callerType 0 for the PDF viewer, any other value for the premium screen
     */
    public ActivityClickListener(final AppCompatActivity host, final int callerType) {
        this.callerType = callerType;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.callerType) {
            case 0: {
                PDFViewActivity pdfActivity = (PDFViewActivity) this.host;
                // Each view is null-checked on its own, so a missing header view does not stop the
                // footer view from being shown.
                View view = pdfActivity.headerView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                View view2 = pdfActivity.footerView;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            default: {
                Premium_Activity premiumActivity2 = (Premium_Activity) this.host;
                // The field named preferenceHelper holds the BillingManager whose skuDetails and
                // billingClient drive the whole purchase path below.
                BillingManager billingManager = premiumActivity2.preferenceHelper;
                SkuDetails skuDetails = billingManager.skuDetails;
                // With no SKU loaded yet, the click does nothing at all: no purchase is started
                // and no result is dispatched.
                if (skuDetails != null) {
                    // Wraps the one SKU in a list so the list-based checks and bundle building
                    // below apply; here the list always holds exactly one element.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(skuDetails);
                    boolean hasDetails = !arrayList.isEmpty();
                    if (!hasDetails) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    if (!hasDetails) {
                        throw null;
                    }
                    if (arrayList.contains(null)) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    // These consistency checks run only for two or more SKUs, so they are skipped
                    // for the single SKU. A pair is exempt from both the same-type rule and the
                    // same-package rule when either entry's a() value equals play_pass_subs.
                    if (arrayList.size() > 1) {
                        SkuDetails firstDetails = (SkuDetails) arrayList.get(0);
                        String firstType = firstDetails.a();
                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            SkuDetails skuDetails2 = (SkuDetails) arrayList.get(i);
                            if (!firstType.equals("play_pass_subs") && !skuDetails2.a().equals("play_pass_subs")
                                    && !firstType.equals(skuDetails2.a())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        String optString = firstDetails.b.optString("packageName");
                        int size2 = arrayList.size();
                        for (int i = 0; i < size2; i++) {
                            SkuDetails skuDetails3 = (SkuDetails) arrayList.get(i);
                            if (!firstType.equals("play_pass_subs") && !skuDetails3.a().equals("play_pass_subs")
                                    && !optString.equals(skuDetails3.b.optString("packageName"))) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }
                    // Builds the request with no account or profile id, proration mode 0 and
                    // personalization off, so hasPackageName is the only field that can make
                    // hasExtraParams true later.
                    PurchaseFlowParams billingFlowParams = new PurchaseFlowParams();
                    // True when the first SKU's JSON has a non-empty packageName; this decides
                    // whether extra-params support is required below.
                    billingFlowParams.hasPackageName = hasDetails
                            && !((SkuDetails) arrayList.get(0)).b.optString("packageName").isEmpty();
                    billingFlowParams.accountId = null;
                    billingFlowParams.profileId = null;
                    int hasOldSkuInfo = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldSkuInfo != 0 && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // No earlier purchase is replaced: the token stays null and proration mode 0,
                    // so neither oldSkuPurchaseToken nor prorationMode is written to the bundle.
                    PurchaseFlowParams.UpdateParams updateParams = new PurchaseFlowParams.UpdateParams();
                    updateParams.oldPurchaseToken = null;
                    updateParams.prorationMode = 0;
                    billingFlowParams.updateParams = updateParams;
                    billingFlowParams.skuDetailsList = new ArrayList<>(arrayList);
                    billingFlowParams.offerPersonalized = false;
                    // Whether this list is empty decides two things: whether the
                    // productDetailsSupported check applies, and whether API version 17 is chosen.
                    billingFlowParams.productParamsList = ProductDetailsConstants.DEFAULT;
                    // Supplies the feature flags, the executor (submit), the handler and the
                    // context used for the rest of the flow.
                    u2.a_2 client = billingManager.billingClient;
                    FlowResult billingResult = null;
                    // Two labelled blocks give three exits. break resolved keeps the specific
                    // billingResult already set. break unavailable, or a client that is not ready,
                    // falls through to SERVICE_UNAVAILABLE. A plain return means the purchase
                    // screen was started or an error result was already posted.
                    resolved: {
                        unavailable: {
                            if (client.isReady()) {
                                ArrayList arrayList2 = new ArrayList();
                                arrayList2.addAll(billingFlowParams.skuDetailsList);
                                ProductDetailsList productDetailsList = billingFlowParams.productParamsList;
                                Iterator it = arrayList2.iterator();
                                // Takes the first SKU and the first product parameter, or null
                                // when either list is empty; with one SKU in the list, skuDetails4
                                // is the premium SKU.
                                SkuDetails skuDetails4 = (SkuDetails) (it.hasNext() ? it.next() : null);
                                Iterator it2 = productDetailsList.iterator();
                                PurchaseFlowParams.ProductParams productParams =
                                        (PurchaseFlowParams.ProductParams) (it2.hasNext() ? it2.next() : null);
                                if (skuDetails4 == null) {
                                    productParams.getClass();
                                    throw null;
                                }
                                // The first SKU's productId and its a() value are handed to the
                                // buy-intent callable; the a() value is also compared with subs
                                // just below.
                                String productId = skuDetails4.b.optString("productId");
                                String skuType = skuDetails4.a();
                                // Feature checks run in this order, and the first one that fails
                                // decides the result. For example, a subs SKU on a client without
                                // subscription support reports SUBSCRIPTIONS_NOT_SUPPORTED even if
                                // later checks would fail too.
                                if (skuType.equals("subs") && !client.subscriptionsSupported) {
                                    BillingLog.warn("BillingClient", "Current client doesn't support subscriptions.");
                                    billingResult = FlowResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                                    break resolved;
                                }
                                boolean hasExtraParams = billingFlowParams.accountId != null
                                        || billingFlowParams.profileId != null
                                        || billingFlowParams.updateParams.prorationMode != 0
                                        || billingFlowParams.hasPackageName
                                        || billingFlowParams.offerPersonalized;
                                // With the request fixed above, this fails only when the SKU JSON
                                // has a non-empty packageName and the client lacks extra-params
                                // support.
                                if (hasExtraParams && !client.extraParamsSupported) {
                                    BillingLog.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    billingResult = FlowResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                    break resolved;
                                }
                                // Multi-item support is needed only when the list holds two or
                                // more SKUs.
                                if (arrayList2.size() > 1 && !client.multiItemSupported) {
                                    BillingLog.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                                    billingResult = FlowResults.MULTI_ITEM_NOT_SUPPORTED;
                                    break resolved;
                                }
                                if (!productDetailsList.isEmpty() && !client.productDetailsSupported) {
                                    BillingLog.warn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                    billingResult = FlowResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                    break resolved;
                                }
                                Activity activity = premiumActivity2;
                                Callable callable;
                                // Clients with extra-params support get a full Bundle through
                                // BuyIntentCallable. Other clients get LegacyBuyIntentCallable
                                // with only the product id and a() value, so none of the bundle
                                // settings reach them.
                                if (client.extraParamsSupported) {
                                    boolean apiV9Supported = client.apiV9Supported;
                                    boolean pendingPurchasesEnabled = client.pendingPurchasesEnabled;
                                    boolean alternativeBillingEnabled = client.alternativeBillingEnabled;
                                    String libraryVersion = client.libraryVersion;
                                    Bundle bundle = new Bundle();
                                    // The library version is always sent in this branch; every
                                    // other key is added only when its value is set or its flag is
                                    // true.
                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                    int prorationMode = billingFlowParams.updateParams.prorationMode;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.accountId))
                                        bundle.putString("accountId", billingFlowParams.accountId);
                                    if (!TextUtils.isEmpty(billingFlowParams.profileId))
                                        bundle.putString("obfuscatedProfileId", billingFlowParams.profileId);
                                    if (billingFlowParams.offerPersonalized)
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    if (!TextUtils.isEmpty(null))
                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    if (!TextUtils.isEmpty(billingFlowParams.updateParams.oldPurchaseToken))
                                        bundle.putString("oldSkuPurchaseToken", billingFlowParams.updateParams.oldPurchaseToken);
                                    if (!TextUtils.isEmpty(null))
                                        bundle.putString("oldSkuPurchaseId", null);
                                    if (!TextUtils.isEmpty(null))
                                        bundle.putString("originalExternalTransactionId", null);
                                    if (!TextUtils.isEmpty(null))
                                        bundle.putString("paymentsPurchaseParams", null);
                                    // Pending purchases are requested only when both client flags,
                                    // apiV9Supported and pendingPurchasesEnabled, are true.
                                    if (apiV9Supported && pendingPurchasesEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBillingEnabled)
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    // SKU path: the lists are filled in parallel, so index i in
                                    // each list belongs to the i-th SKU.
                                    if (!arrayList2.isEmpty()) {
                                        ArrayList<String> skuNames = new ArrayList<>();
                                        ArrayList<String> resolvedProductIds = new ArrayList<>();
                                        ArrayList<String> productIds = new ArrayList<>();
                                        ArrayList<Integer> offerCodes = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        boolean containsResolvedId = false;
                                        boolean containsProductId = false;
                                        int localOfferCodeCount = 0;
                                        boolean containsSerializedDocId = false;
                                        // Each SKU adds one entry to every list except skuNames,
                                        // even when the value is empty, which keeps the lists
                                        // aligned. skuNames receives only non-empty tokens.
                                        for (Object next : arrayList2) {
                                            SkuDetails skuDetails5 = (SkuDetails) next;
                                            if (!skuDetails5.b.optString("skuDetailsToken").isEmpty()) {
                                                skuNames.add(skuDetails5.b.optString("skuDetailsToken"));
                                            }
                                            String offerIdToken = skuDetails5.b.optString("offerIdToken");
                                            // Falls back to the offer_id_token key when
                                            // offerIdToken is missing or empty.
                                            if (offerIdToken.isEmpty()) {
                                                offerIdToken = skuDetails5.b.optString("offer_id_token");
                                            }
                                            String offerId = skuDetails5.b.optString("offer_id");
                                            // optInt yields 0 when offer_type is absent, so
                                            // localOfferCodeCount becomes 1 only if some SKU has a
                                            // non-zero offer type.
                                            int optInt = skuDetails5.b.optInt("offer_type");
                                            String serializedDocId = skuDetails5.b.optString("serializedDocid");
                                            resolvedProductIds.add(offerIdToken);
                                            // The non-short-circuit OR keeps each contains flag
                                            // true once any SKU has set it.
                                            containsResolvedId = !TextUtils.isEmpty(offerIdToken) | containsResolvedId;
                                            productIds.add(offerId);
                                            containsProductId = !TextUtils.isEmpty(offerId) | containsProductId;
                                            offerCodes.add(Integer.valueOf(optInt));
                                            localOfferCodeCount |= optInt != 0 ? 1 : 0;
                                            containsSerializedDocId = !TextUtils.isEmpty(serializedDocId) | containsSerializedDocId;
                                            serializedDocIds.add(serializedDocId);
                                        }
                                        // A list goes into the bundle only if its flag shows at
                                        // least one non-empty value. For example, one SKU with
                                        // offer_type 0 and no offer tokens, ids or doc id adds
                                        // none of the four SKU_ lists.
                                        if (!skuNames.isEmpty())
                                            bundle.putStringArrayList("skuDetailsTokens", skuNames);
                                        if (containsResolvedId)
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", resolvedProductIds);
                                        if (containsProductId)
                                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", productIds);
                                        if (localOfferCodeCount != 0)
                                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerCodes);
                                        if (containsSerializedDocId)
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        // The first SKU travels to the callable as productId, and
                                        // the rest go in from index 1. With N SKUs the two
                                        // additional lists hold N-1 entries each; with one SKU
                                        // neither key is set.
                                        if (arrayList2.size() > 1) {
                                            ArrayList<String> arrayList3 = new ArrayList<>(arrayList2.size() - 1);
                                            ArrayList<String> arrayList4 = new ArrayList<>(arrayList2.size() - 1);
                                            for (int i = 1; i < arrayList2.size(); i++) {
                                                arrayList3.add(((SkuDetails) arrayList2.get(i)).b.optString("productId"));
                                                arrayList4.add(((SkuDetails) arrayList2.get(i)).a());
                                            }
                                            bundle.putStringArrayList("additionalSkus", arrayList3);
                                            bundle.putStringArrayList("additionalSkuTypes", arrayList4);
                                        }
                                    } else {
                                        ArrayList<String> arrayList9 = new ArrayList<>(productDetailsList.size() - 1);
                                        ArrayList<String> arrayList10 = new ArrayList<>(productDetailsList.size() - 1);
                                        ArrayList<String> arrayList11 = new ArrayList<>();
                                        ArrayList<String> arrayList12 = new ArrayList<>();
                                        ArrayList<String> arrayList13 = new ArrayList<>();
                                        if (productDetailsList.size() > 0) {
                                            ((PurchaseFlowParams.ProductParams) productDetailsList.get(0)).getClass();
                                            throw null;
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList12);
                                        if (!arrayList11.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", arrayList11);
                                        }
                                        if (!arrayList13.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList13);
                                        }
                                        if (!arrayList9.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", arrayList9);
                                            bundle.putStringArrayList("additionalSkuTypes", arrayList10);
                                        }
                                    }
                                    // If offer id tokens were added and the client cannot take
                                    // them, OFFER_ID_TOKEN_NOT_SUPPORTED is reported and no
                                    // request is sent.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerIdTokenSupported) {
                                        billingResult = FlowResults.OFFER_ID_TOKEN_NOT_SUPPORTED;
                                        break resolved;
                                    }
                                    boolean hasSkuPackageName;
                                    // skuPackageName comes from the first SKU; whether it was set
                                    // decides below whether API version 15 can be chosen.
                                    if (!TextUtils.isEmpty(skuDetails4.b.optString("packageName"))) {
                                        bundle.putString("skuPackageName", skuDetails4.b.optString("packageName"));
                                        hasSkuPackageName = true;
                                    } else {
                                        if (productParams != null) {
                                            throw null;
                                        }
                                        hasSkuPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null))
                                        bundle.putString("accountName", null);
                                    // Forwards the host intent's PROXY_PACKAGE extra along with
                                    // that package's versionName. An uninstalled package is
                                    // recorded as package not found instead of stopping the flow,
                                    // and a null intent only logs a warning.
                                    Intent intent = activity.getIntent();
                                    if (intent == null) {
                                        BillingLog.warn("BillingClient", "Activity's intent is null.");
                                    } else {
                                        if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                            String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", stringExtra);
                                            try {
                                                PackageInfo packageInfo = client.context.getPackageManager().getPackageInfo(stringExtra, 0);
                                                bundle.putString("proxyPackageVersion", packageInfo.versionName);
                                            } catch (PackageManager.NameNotFoundException unused) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                    }
                                    // Highest buy-intent API version the connected service supports
                                    int apiVersion = client.productDetailsSupported && !productDetailsList.isEmpty() ? 17
                                            : client.apiV15Supported && hasSkuPackageName ? 15
                                            : client.apiV9Supported ? 9 : 6;
                                    // Worked example: with an empty product list, apiV15Supported
                                    // and a package name set, the version is 15. Without the
                                    // package name but with apiV9Supported, it is 9. With neither,
                                    // it is 6.
                                    callable = new BuyIntentCallable(client, apiVersion, productId, skuType, billingFlowParams, bundle);
                                } else {
                                    callable = new LegacyBuyIntentCallable(client, productId, skuType);
                                }
                                // The callable is submitted with a 5000 ms timeout and
                                // client.handler. The get below also waits up to 5000 ms, blocking
                                // the click thread until the service answers or the time runs out.
                                Future future = client.submit(callable, 5000L, null, client.handler);
                                try {
                                    Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = BillingLog.getResponseCode(bundle2, "BillingClient");
                                    String debugMessage = BillingLog.getDebugMessage(bundle2, "BillingClient");
                                    // A non-zero response code is an error: it is wrapped with its
                                    // debug message and posted. The method then returns, so the
                                    // shared result posting at the end is skipped.
                                    if (responseCode != 0) {
                                        BillingLog.warn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        FlowResult errorResult = new FlowResult();
                                        errorResult.responseCode = responseCode;
                                        errorResult.debugMessage = debugMessage;
                                        // Thread.interrupted also clears the interrupt flag; an
                                        // interrupted thread posts nothing.
                                        if (Thread.interrupted()) {
                                            return;
                                        }
                                        client.handler.post(new ResultDispatcher(client, errorResult));
                                        return;
                                    }
                                    // Success: ProxyBillingActivity is started with the BUY_INTENT
                                    // pending intent from the response, and nothing is dispatched
                                    // from here.
                                    Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                    intent2.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent2);
                                } catch (TimeoutException | CancellationException e) {
                                    BillingLog.error("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                    billingResult = FlowResults.TIMED_OUT;
                                    break resolved;
                                } catch (Exception e) {
                                    BillingLog.error("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                    break unavailable;
                                }
                                return;
                            }
                        }
                        // Reached when the client is not ready or an unexpected exception
                        // occurred.
                        billingResult = FlowResults.SERVICE_UNAVAILABLE;
                    }
                    // Results are delivered asynchronously on the client's handler, not returned;
                    // if the thread's interrupt flag is set, nothing is posted.
                    if (!Thread.interrupted()) {
                        client.handler.post(new ResultDispatcher(client, billingResult));
                    }
                }
                return;
            }
        }
    }
}
