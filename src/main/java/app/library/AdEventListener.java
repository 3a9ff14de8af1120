/*
 * Tracks the native ad's state on the shared AdsLoader through two flags. Any load result clears
 * nativeAdRequested, and a successful load also sets nativeAdPending. An impression clears
 * nativeAdPending again.
 */
package app.library;

import com.selvivik.webcam.AdsLoader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdEventListener extends AdListener {
	public final AdsLoader loader;

	@Override
	public final void onAdFailedToLoad(LoadAdError error) {
		this.loader.nativeAdRequested = false;
	}

	@Override
	public final void onAdImpression() {
		this.loader.nativeAdPending = false;
	}

	@Override
	public final void onAdLoaded() {
		this.loader.nativeAdRequested = false;
		this.loader.nativeAdPending = true;
	}

	public AdEventListener(AdsLoader loader) {
		this.loader = loader;
	}
}
