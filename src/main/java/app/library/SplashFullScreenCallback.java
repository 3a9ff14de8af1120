package app.library;

import com.selvivik.webcam.Splash_Activity;

public final class SplashFullScreenCallback extends androidx.activity.result.c_2 {
    public final Splash_Activity activity;

    public SplashFullScreenCallback(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void k() {
        Splash_Activity splashActivity = this.activity;
        Splash_Activity.openNextScreen(splashActivity);
    }

    @Override
    public final void p() {
        this.activity.interstitialAd = null;
    }
}
