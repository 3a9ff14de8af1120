package app.library;

import com.selvivik.webcam.AdsLoader;

import app.ads.l30;

/**
 * Stores each loaded native ad on the loader, replacing any earlier one.
 */
public final class AdLoadedListener implements y3.b_2.c_2 {
    public final AdsLoader loader;

    public AdLoadedListener(AdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void a(l30 nativeAd) {
        this.loader.nativeAd = nativeAd;
    }
}
