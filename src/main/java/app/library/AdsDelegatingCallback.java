/*
 * Relays every full-screen content event of an interstitial to an optional delegate. Only the
 * shown event also acts on the shared AdsLoader: it clears the stored interstitial so that ad is
 * not offered again, and it may start a new load.
 */
package app.library;

import com.selvivik.webcam.AdsLoader;
import com.selvivik.webcam.MainActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Forwards full-screen ad events to an optional delegate and drops the ad once shown.
 */
public final class AdsDelegatingCallback extends FullScreenContentCallback {
	/**
	 * Optional: when it is null, every event except the shown event does nothing at all.
	 */
	public final FullScreenContentCallback delegate;
	public final AdsLoader loader;
	public final boolean shouldReload;

	public AdsDelegatingCallback(FullScreenContentCallback delegate, AdsLoader loader) {
		this.delegate = delegate;
		this.loader = loader;
		this.shouldReload = false;
	}

	@Override
	public final void onAdClicked() {
		FullScreenContentCallback callback = this.delegate;
		if (callback != null) {
			callback.onAdClicked();
		}
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
		FullScreenContentCallback callback = this.delegate;
		if (callback != null) {
			callback.onAdDismissedFullScreenContent();
		}
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(AdError error) {
		FullScreenContentCallback callback = this.delegate;
		if (callback != null) {
			callback.onAdFailedToShowFullScreenContent(error);
		}
	}

	@Override
	public final void onAdImpression() {
		FullScreenContentCallback callback = this.delegate;
		if (callback != null) {
			callback.onAdImpression();
		}
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		FullScreenContentCallback callback = this.delegate;
		if (callback != null) {
			callback.onAdShowedFullScreenContent();
		}

		// Cleared after the delegate is notified, so the delegate can still read
		// loader.interstitialAd inside its own callback. shouldReload then decides whether
		// loadInterstitialAd starts a fresh request straight away.
		AdsLoader adsLoader = this.loader;
		adsLoader.interstitialAd = null;
		if (this.shouldReload) {
			adsLoader.loadInterstitialAd();
		}
	}
}
