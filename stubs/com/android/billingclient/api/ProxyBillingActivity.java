// Stand-in for Play Billing's ProxyBillingActivity, which would launch the store's buy intent; there is no store here.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
