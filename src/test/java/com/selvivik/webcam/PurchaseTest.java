/*
 * Exercises the premium screen's purchase path with no billing service present: a buy click with
 * and without product details, a purchase update followed by an acknowledgement, and cancelled or
 * failed updates. The unlock is a boolean in the IS_App_pro preferences, keyed by the product id,
 * which stays false unless the acknowledgement result comes back.
 */
package com.selvivik.webcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.library.BillingManager;
import app.library.PurchaseAcknowledgeListener;
import app.library.PurchaseUpdateListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private static SharedPreferences pro() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("IS_App_pro", Context.MODE_PRIVATE);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void buyingWithoutTheStoreLeavesTheAppUnpaid() throws Exception {
        Premium_Activity premium = Robolectric.buildActivity(Premium_Activity.class).setup().get();

        // No billing service: the product details never arrive, so the click starts nothing.
        premium.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Product details never arrive, so skuDetails stays null and the click neither starts an
        // activity nor shows a toast.
        assertNull(premium.preferenceHelper.skuDetails);
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        // Even with details at hand, the unconnected client ends the attempt as unavailable.
        premium.preferenceHelper.skuDetails = new SkuDetails("{\"productId\":\"com.selvivik.removead\",\"type\":\"inapp\"}");
        // With details set by hand the click gets past that check, but it ends in the error toast
        // and no purchase flow starts.
        premium.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertEquals(text(R.string.error), ShadowToast.getTextOfLatestToast());
        assertFalse(pro().getBoolean("com.selvivik.removead", false));
    }

    @Test
    public void anAcknowledgedPurchaseRemovesTheAds() throws Exception {
        BillingManager manager = Robolectric.buildActivity(Premium_Activity.class).setup().get().preferenceHelper;
        // A purchase built from JSON with only a product id and a token, and an empty signature.
        Purchase purchase = new Purchase("{\"productId\":\"com.selvivik.removead\",\"purchaseToken\":\"token-1\"}", "");

        // A purchase that cannot be acknowledged (no billing service) unlocks nothing.
        new PurchaseUpdateListener(manager).onPurchasesUpdated(new u2.d_2(0, ""), Collections.singletonList(purchase));
        // The update alone leaves the flag false; only the acknowledgement result sets it.
        assertFalse(pro().getBoolean("com.selvivik.removead", false));

        new PurchaseAcknowledgeListener(manager).onAcknowledgeResult(new u2.d_2(0, ""));
        assertTrue(pro().getBoolean("com.selvivik.removead", false));
        assertEquals(text(R.string.restart_app), ShadowToast.getTextOfLatestToast());
        // Two toasts have been shown in all by this point, the last asking for a restart.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void aCancelledOrFailedPurchaseOnlyTellsTheUser() {
        BillingManager manager = Robolectric.buildActivity(Premium_Activity.class).setup().get().preferenceHelper;
        PurchaseUpdateListener listener = new PurchaseUpdateListener(manager);

        listener.onPurchasesUpdated(new u2.d_2(1, ""), null);
        // Response code 1 gives the cancel toast and code 6 the error toast; neither sets the
        // flag.
        assertEquals(text(R.string.cancel), ShadowToast.getTextOfLatestToast());
        listener.onPurchasesUpdated(new u2.d_2(6, ""), null);
        assertEquals(text(R.string.error), ShadowToast.getTextOfLatestToast());
        assertFalse(pro().getBoolean("com.selvivik.removead", false));
    }
}
