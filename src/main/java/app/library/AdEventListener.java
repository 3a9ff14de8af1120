package app.library;

import com.selvivik.webcam.AdsLoader;

/**
 * Tracks native ad request state on the loader.
 */
public final class AdEventListener extends k3.c_2 {
	public final AdsLoader loader;

	@Override
	public final void d(k3.k_2 error) {
		this.loader.nativeAdRequested = false;
	}

	@Override
	public final void e() {
		this.loader.nativeAdPending = false;
	}

	@Override
	public final void f() {
		// Loaded: the request is over and the ad is waiting to be shown.
		this.loader.nativeAdRequested = false;
		this.loader.nativeAdPending = true;
	}

	public AdEventListener(AdsLoader loader) {
		this.loader = loader;
	}
}
