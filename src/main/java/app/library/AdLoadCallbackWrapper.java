package app.library;

import com.selvivik.webcam.AdsLoader;

/**
 * Records the interstitial result on the loader, then forwards it to an optional delegate.
 */
public final class AdLoadCallbackWrapper extends u3.b_2 {
    public final u3.b_2 delegate;
    public final AdsLoader loader;

    public AdLoadCallbackWrapper(AdsLoader loader, u3.b_2 delegate) {
        this.loader = loader;
        this.delegate = delegate;
    }

    @Override
    public final void l(k3.k_2 error) {
        // Cleared before the delegate runs so a delegate can request again.
        this.loader.interstitialRequested = false;
        u3.b_2 callback = this.delegate;
        if (callback != null) {
            callback.l(error);
        }

        this.loader.interstitialAd = null;
    }

    @Override
    public final void o(Object ad) {
        u3.a_2 interstitialAd = (u3.a_2) ad;
        this.loader.interstitialAd = interstitialAd;
        // Cleared after storing the ad so the loader never sees neither flag nor ad.
        this.loader.interstitialRequested = false;
        u3.b_2 callback = this.delegate;
        if (callback != null) {
            callback.o(interstitialAd);
        }
    }
}
