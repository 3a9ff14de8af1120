// Stand-in for Google Mobile Ads' InterstitialAd: the load completes on the main looper with a test ad, or fails when the ad unit id is empty; show() reports shown, then dismissed, on the main looper. No network is used.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Empty ad unit id", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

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
