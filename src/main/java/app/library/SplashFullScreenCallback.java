package app.library;

import com.selvivik.webcam.Splash_Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Moves the splash on after the interstitial is dismissed or fails to show.
 */
public final class SplashFullScreenCallback extends FullScreenContentCallback {
    public final Splash_Activity activity;

    public SplashFullScreenCallback(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Splash_Activity splashActivity = this.activity;
        Splash_Activity.navigateToNext(splashActivity);
    }

    // The load callback has already cancelled the timeout timer, so an ad that cannot show must
    // move the splash on itself.
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Splash_Activity.navigateToNext(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The ad is shown only once, so the reference is dropped as soon as it is on screen.
        this.activity.interstitialAd = null;
    }
}
