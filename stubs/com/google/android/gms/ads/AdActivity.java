// Stand-in for Google Mobile Ads' AdActivity, the screen the SDK shows full-screen ads in; the app only tests for this type.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
