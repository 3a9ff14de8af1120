/*
 * Wraps an interstitial load callback so the shared AdsLoader's state changes before the optional
 * delegate hears the result. A success stores the ad and a failure nulls it. Both clear
 * interstitialRequested, so another load can be requested afterwards.
 */
package app.library;

import com.selvivik.webcam.AdsLoader;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallbackWrapper extends InterstitialAdLoadCallback {
    public final InterstitialAdLoadCallback delegate;
    public final AdsLoader loader;

    public AdLoadCallbackWrapper(AdsLoader loader, InterstitialAdLoadCallback delegate) {
        this.loader = loader;
        this.delegate = delegate;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.loader.interstitialRequested = false;
        InterstitialAdLoadCallback callback = this.delegate;
        if (callback != null) {
            callback.onAdFailedToLoad(error);
        }

        // Nulled only after the delegate has run, so a delegate that reads loader.interstitialAd
        // during the failure still sees the value it had before.
        this.loader.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.loader.interstitialAd = interstitialAd;
        // Cleared after storing the ad so the loader always sees the flag or the ad.
        this.loader.interstitialRequested = false;
        InterstitialAdLoadCallback callback = this.delegate;
        if (callback != null) {
            callback.onAdLoaded(interstitialAd);
        }
    }
}
