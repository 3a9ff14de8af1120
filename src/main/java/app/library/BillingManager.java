/*
 * Starts a billing connection when the object is built and looks up the details of one in-app
 * product, keeping the first result in skuDetails. The constructor hands a PurchaseUpdateListener
 * to the client, and that listener acknowledges purchases through PurchaseAcknowledgeListener,
 * which writes an unlock flag into prefs. Those listeners read context, prefs, billingClient and
 * skuDetails back from this object, so these fields are state they share. querySkus can be called
 * again later, and it changes skuDetails only when a non-empty list comes back.
 */
package app.library;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingManager implements u2.b_2 {
    public final u2.a_2 billingClient;
    public Context context;
    /**
     * Preferences file IS_App_pro, opened with mode 0 (private); PurchaseAcknowledgeListener
     * writes the com.selvivik.removead flag here.
     */
    public final SharedPreferences prefs;
    /**
     * Null until a non-empty details list arrives; SkuDetailsResponseListener keeps only the first
     * entry.
     */
    public SkuDetails skuDetails;

    public BillingManager(Context context) {
        try {
            // The listener only stores this reference, so building it before context and prefs are
            // assigned is fine; it reads them only when it is called.
            PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(this);
            this.context = context;
            this.prefs = context.getSharedPreferences("IS_App_pro", 0);
            this.billingClient = new u2.a_2(true, context, purchaseUpdateListener);
            // Setup runs only when v() returns false; otherwise one log line is written and the
            // code goes straight to querySkus.
            if (!this.billingClient.v()) {
                u2.a_2 billingClientImpl = this.billingClient;
                String str = "BillingClient";
                // A state a of 1 or 3 also skips setup, with a warning; any other value starts a
                // new connection.
                if (billingClientImpl.a == 1) {
                    b5.i_2.f(str, "Client is already in the process of connecting to billing service.");
                } else if (billingClientImpl.a == 3) {
                    b5.i_2.f(str, "Client was already closed and can't be reused. Please create another instance.");
                } else {
                    // Registers the purchase receiver and binds to the Play Store billing service.
                    billingClientImpl.a = 1;
                    u2.t_2 receiverManager = billingClientImpl.d;
                    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                    u2.s_2 receiver = (u2.s_2) receiverManager.r;
                    Context receiverContext = (Context) receiverManager.q;
                    // Flag b stops the receiver from being registered a second time on a later
                    // setup; it is set right after registering.
                    if (!receiver.b) {
                        receiverContext.registerReceiver((u2.s_2) receiver.c.r, intentFilter);
                        receiver.b = true;
                    }
                    b5.i_2.e(str, "Starting in-app billing setup.");
                    billingClientImpl.g = new u2.m_2(billingClientImpl, this);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first resolved service is tried; a null or empty list resets the
                    // state to 0 and ends setup.
                    List<ResolveInfo> queryIntentServices = billingClientImpl.e.getPackageManager().queryIntentServices(intent, 0);
                    if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                        billingClientImpl.a = 0;
                        b5.i_2.e(str, "Billing service unavailable on device.");
                    } else {
                        ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String servicePackage = serviceInfo.packageName;
                            String serviceName = serviceInfo.name;
                            // The bind goes ahead only when the service comes from the
                            // com.android.vending package and has a class name; other cases fall
                            // through to the reset below.
                            if (!"com.android.vending".equals(servicePackage) || serviceName == null) {
                                b5.i_2.f(str, "The device doesn't have valid Play Store.");
                            } else {
                                ComponentName componentName = new ComponentName(servicePackage, serviceName);
                                Intent bindIntent = new Intent(intent);
                                bindIntent.setComponent(componentName);
                                bindIntent.putExtra("playBillingLibraryVersion", billingClientImpl.b);
                                // Flag 1 is Context.BIND_AUTO_CREATE. A successful bind returns
                                // from the constructor here, so querySkus at the end runs only on
                                // the paths that did not bind.
                                if (billingClientImpl.e.bindService(bindIntent, billingClientImpl.g, 1)) {
                                    b5.i_2.e(str, "Service was bonded successfully.");
                                    return;
                                } else {
                                    b5.i_2.f(str, "Connection to Billing service is blocked.");
                                }
                            }
                        }
                        // Reached when serviceInfo is null, the package check fails or bindService
                        // returns false; state 0 is neither 1 nor 3, so a later setup may start
                        // again.
                        billingClientImpl.a = 0;
                        b5.i_2.e(str, "Billing service unavailable on device.");
                    }
                }
            } else {
                b5.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            }
            u2.d_2 result = u2.n_2.a;
            querySkus();
        } catch (Throwable th) {
            // Any failure, checked or not, leaves the constructor unchanged through rethrow;
            // writing it as a throw keeps the final fields assigned on every path that completes.
            throw rethrow(th);
        }
    }

    /**
     * Asks for the details of the single in-app product id; a SkuDetailsResponseListener stores
     * the first entry of the response in skuDetails.
     */
    public final void querySkus() {
        ArrayList skuList = new ArrayList();
        skuList.add("com.selvivik.removead");
        ArrayList skus = new ArrayList(skuList);
        u2.a_2 billingClientImpl = this.billingClient;
        SkuDetailsResponseListener skuDetailsResponseListener = new SkuDetailsResponseListener(this);
        String str = "BillingClient";
        // When v() is false no request is made and the listener gets null below, so skuDetails
        // keeps its current value.
        if (!billingClientImpl.v()) {
            u2.d_2 result = u2.n_2.a;
        } else if (TextUtils.isEmpty("inapp")) {
            b5.i_2.f(str, "Please fix the input params. SKU type can't be empty.");
            u2.d_2 result = u2.n_2.a;
        } else {
            ArrayList skuParams = new ArrayList();
            Iterator it = skus.iterator();
            while (it.hasNext()) {
                String sku = (String) it.next();
                // An empty id throws before any request is built; the single hard-coded id is not
                // empty.
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuParams.add(new u2.p_2(sku));
            }
            // The request goes to x with a 30000 ms timeout and a second task built on the same
            // listener; a non-null return ends the method, so the listener is not handed null
            // here.
            if (billingClientImpl.x(new u2.u_2(billingClientImpl, "inapp", skuParams, skuDetailsResponseListener), 30000L, new u2.x(0, skuDetailsResponseListener), billingClientImpl.w()) != null) {
                return;
            }
            if (billingClientImpl.a != 0) {
                int state = billingClientImpl.a;
            }
            u2.d_2 result = u2.n_2.a;
        }
        // Every path that did not return reaches this line; a null list makes the listener leave
        // skuDetails unchanged.
        skuDetailsResponseListener.onSkuDetailsResponse(null);
    }

    /**
     * The cast to T is erased, so a checked Throwable is thrown without being wrapped or declared;
     * the RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
