// Stand-in for Play Billing's SkuDetails (not served): the details JSON, read as the app's inlined code reads it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.b = new JSONObject(jsonSkuDetails);
    }

    /** The SKU type. */
    public String a() {
        return b.optString("type");
    }
}
