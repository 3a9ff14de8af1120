// Stand-in for Play Billing's Purchase (not served): the purchase JSON, read as the app's inlined code reads it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        // The signature is dropped here; Play Billing's Purchase keeps it for getSignature.
        this.c = new JSONObject(originalJson);
    }
}
