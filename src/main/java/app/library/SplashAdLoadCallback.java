package app.library;

import com.selvivik.webcam.Splash_Activity;

public final class SplashAdLoadCallback extends u3.b_2 {
    public final Splash_Activity activity;

    public SplashAdLoadCallback(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void l(k3.k_2 error) {
        Splash_Activity splashActivity = this.activity;
        splashActivity.adTimer.cancel();
        Splash_Activity.openNextScreen(splashActivity);
    }

    @Override
    public final void o(Object obj) {
        u3.a_2 interstitialAd = (u3.a_2) obj;
        Splash_Activity splashActivity = this.activity;
        splashActivity.adTimer.cancel();
        Splash_Activity splashActivity2 = this.activity;
        splashActivity2.interstitialAd = interstitialAd;
        interstitialAd.c(new SplashFullScreenCallback(splashActivity2));
        Splash_Activity splashActivity3 = this.activity;
        splashActivity3.interstitialAd.e(splashActivity3);
    }
}
