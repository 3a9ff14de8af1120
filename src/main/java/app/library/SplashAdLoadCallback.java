/*
 * Handles the result of loading the splash interstitial, first cancelling the activity's ad
 * timeout timer in both cases. A failed load moves the splash on at once. A loaded ad is stored on
 * the activity, given a SplashFullScreenCallback, and shown.
 */
package app.library;

import com.selvivik.webcam.Splash_Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    public final Splash_Activity activity;

    public SplashAdLoadCallback(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Splash_Activity splashActivity = this.activity;
        // Cancelling first keeps the timer from firing after this callback has already handled the
        // outcome.
        splashActivity.adTimeoutTimer.cancel();
        Splash_Activity.navigateToNext(splashActivity);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Splash_Activity splashActivity = this.activity;
        splashActivity.adTimeoutTimer.cancel();
        Splash_Activity splashActivity2 = this.activity;
        // The ad is stored before it is shown, so the full-screen callback can clear the field
        // once the ad appears.
        splashActivity2.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new SplashFullScreenCallback(splashActivity2));
        Splash_Activity splashActivity3 = this.activity;
        splashActivity3.interstitialAd.show(splashActivity3);
    }
}
