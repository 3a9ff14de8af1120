package com.selvivik.webcam;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;

import analytics.Analytics;

import app.library.BillingManager;
import app.library.FinishActivityRunnable;
import app.library.PdfPreferences;
import app.library.SplashAdLoadCallback;

import language.LocaleHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Splash screen: it loads an interstitial only when ads are not removed and a network is up.
 * Otherwise it leaves after a fixed 6 s delay.
 */
public class Splash_Activity extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    public PdfPreferences prefsHelper;

    // Moves on to the next screen after 12 sec while the splash ad is loading
    public CountDownTimer adTimeoutTimer = new CountDownTimer(12000, 1000) {
        public void onTick(long millisUntilFinished) {}

        public void onFinish() {
            navigateToNext(Splash_Activity.this); // Fallback to next screen
        }
    };

    // Moves on to the next screen after 6 sec when no ad is loaded (ads removed or no internet)
    public CountDownTimer fallbackTimer = new CountDownTimer(6000, 1000) {
        public void onTick(long millisUntilFinished) {}

        public void onFinish() {
            navigateToNext(Splash_Activity.this);
        }
    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Analytics.logEvent(this, "splash_activity");

        prefsHelper = new PdfPreferences(this);
        BillingManager sharedPreferencesHolder = new BillingManager(this);

        // The removead flag defaults to false, so a fresh install takes the ad path.
        if (!sharedPreferencesHolder.prefs.getBoolean("com.selvivik.removead", false)) {
            if (isNetworkAvailable()) {
                // The timer starts before the load request, so a slow or silent load still ends
                // the splash after 12 s.
                adTimeoutTimer.start();

                // Load the splash interstitial with its ad unit id
                String adUnitId = getString(R.string.splash_Interstial);

                // Build a default ad request
                AdRequest.Builder aBuilder = new AdRequest.Builder();
                AdRequest aRequest = aBuilder.build();

                InterstitialAd.load(this, adUnitId, aRequest, new SplashAdLoadCallback(this));
            } else {
                fallbackTimer.start();
            }
        } else {
            fallbackTimer.start();
        }
    }

    // Navigate to next screen based on preferences
    public static void navigateToNext(final Splash_Activity activity) {
        Intent intent;
        // Until "privacy" is stored as true (default false), every launch goes to Privacy_Policy
        // instead of MainActivity.
        if (!activity.prefsHelper.preferences.getBoolean("privacy", false)) {
            intent = new Intent(activity, Privacy_Policy.class);
        } else {
            intent = new Intent(activity, MainActivity.class);
            // If MainActivity is already in the task, the activities above it are removed and it
            // is brought forward.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        activity.startActivity(intent);
        // Delay finishing activity slightly to ensure the new activity starts properly
        new Handler().postDelayed(new FinishActivityRunnable(activity), 500);
    }

    // Network connection check
    private boolean isNetworkAvailable() {
        boolean isNetworkConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            // Only mobile and Wi-Fi are checked. getNetworkInfo returns null for a type the device
            // lacks, and that type counts as not connected.
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                    (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
                isNetworkConnected = true;
            }
        } catch (Exception e) {
            // Any failure counts as no connection
        }
        return isNetworkConnected;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }
}
