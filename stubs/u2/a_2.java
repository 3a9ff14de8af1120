// Stand-in for Play Billing's BillingClientImpl (obfuscated u2.a_2), under the member names the app's inlined billing code calls; no billing service exists here, so it never gets connected.
package u2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.library.PurchaseUpdateListener;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class a_2 {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String b = "4.0.0";
    public final t_2 d;
    public final Context e;
    public m_2 g;

    public final String libraryVersion = b;
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PurchaseUpdateListener purchasesUpdatedListener;
    public final boolean pendingPurchasesEnabled;
    // What a connected billing service would report it supports; never connected here.
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean offerIdTokenSupported;
    public boolean apiV9Supported;
    public boolean apiV15Supported;
    public boolean alternativeBillingEnabled;

    public a_2(boolean enablePendingPurchases, Context context, PurchaseUpdateListener listener) {
        this.e = context.getApplicationContext();
        this.context = e;
        this.d = new t_2(e);
        this.purchasesUpdatedListener = listener;
        this.pendingPurchasesEnabled = enablePendingPurchases;
    }

    public boolean v() {
        return a == 2;
    }

    public boolean isReady() {
        return v();
    }

    public Handler w() {
        return handler;
    }

    /** Runs a request on the billing service; there is none here, so nothing runs and null comes back. */
    public Future x(Callable request, long timeoutMillis, Runnable onTimeout, Handler resultHandler) {
        return null;
    }

    public Future submit(Callable request, long timeoutMillis, Runnable onTimeout, Handler resultHandler) {
        return x(request, timeoutMillis, onTimeout, resultHandler);
    }
}
