// Stand-in for Play Billing's internal logger and response-bundle readers that the inlined purchase flow calls.
package playbilling;

import android.os.Bundle;
import android.util.Log;

public final class BillingLog {

    private BillingLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static int getResponseCode(Bundle bundle, String tag) {
        // Missing code gives 6; Play Billing gives 0.
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 6);
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
