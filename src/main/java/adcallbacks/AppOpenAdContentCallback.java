package adcallbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.selvivik.webcam.ads.AppOpenManagerSplash;

/**
 * Follows the app-open ad on screen: marks it showing, and once it is dismissed or cannot show,
 * drops it and loads the next one.
 */
public final class AppOpenAdContentCallback extends FullScreenContentCallback {
    public final AppOpenManagerSplash manager;

    public AppOpenAdContentCallback(AppOpenManagerSplash manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The flag is static, so one value covers every manager instance at once.
        AppOpenManagerSplash.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal and show failure reset the same state in the same order: drop the ad, clear
        // the flag, then load a replacement.
        manager.appOpenAd = null;
        AppOpenManagerSplash.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.appOpenAd = null;
        AppOpenManagerSplash.isShowingAd = false;
        manager.loadAd();
    }
}
