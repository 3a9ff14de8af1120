// Stand-in for Google Mobile Ads' InterstitialAd: the load completes on the main looper with a test ad, or fails when the ad unit id is empty; show() reports shown, then dismissed, on the main looper. No network is used.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

    InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        deliver(adUnitId, loadCallback, new InterstitialAd());
    }
}
