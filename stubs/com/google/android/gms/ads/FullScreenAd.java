// Stand-in helper (no such class in Google Mobile Ads): what the stand-in InterstitialAd and AppOpenAd share.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    /** Completes a load on the main looper: the ad for a non-empty ad unit id, a failure for an empty one. */
    protected static <AdT> void deliver(String adUnitId, AdLoadCallback<AdT> loadCallback, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Empty ad unit id", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Unlike Google Mobile Ads, no activity starts here; shown and dismissed are posted back to
     * back.
     */
    public void show(Activity activity) {
        FullScreenContentCallback shownTo = callback;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (shownTo != null) {
                shownTo.onAdShowedFullScreenContent();
            }
        });
        main.post(() -> {
            if (shownTo != null) {
                shownTo.onAdDismissedFullScreenContent();
            }
        });
    }
}
