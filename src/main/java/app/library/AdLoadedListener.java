/*
 * Stores each native ad the SDK delivers on the shared AdsLoader, replacing any ad it held before.
 */
package app.library;

import com.selvivik.webcam.AdsLoader;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsLoader loader;

    public AdLoadedListener(AdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.loader.nativeAd = nativeAd;
    }
}
