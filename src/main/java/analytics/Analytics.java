package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's event log: each button tap and screen goes to Firebase Analytics.
 */
public final class Analytics {

    public static void logEvent(Context context, String event) {
        // An empty Bundle logs the event with no parameters.
        FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
    }

    public static void logScreen(Context context, String screen) {
        Bundle params = new Bundle();
        // Screens go out as the standard SCREEN_VIEW event, named through SCREEN_NAME.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
