package app.library;

import com.selvivik.webcam.AdsLoader;
import com.selvivik.webcam.MainActivity;

/**
 * Forwards full-screen ad events to an optional delegate and drops the ad once dismissed.
 */
public final class AdsDelegatingCallback extends androidx.activity.result.c_2 {
	public final androidx.activity.result.c_2 delegate;
	public final AdsLoader loader;
	public final boolean shouldReload;

	public AdsDelegatingCallback(MainActivity.AdCallback delegate, AdsLoader loader) {
		this.delegate = delegate;
		this.loader = loader;
		// Always false, so the reload after dismissal never runs.
		this.shouldReload = false;
	}

	@Override
	public final void j() {
		androidx.activity.result.c_2 callback = this.delegate;
		if (callback != null) {
			callback.j();
		}
	}

	@Override
	public final void k() {
		androidx.activity.result.c_2 callback = this.delegate;
		if (callback != null) {
			callback.k();
		}
	}

	@Override
	public final void m(k3.a_2 error) {
		androidx.activity.result.c_2 callback = this.delegate;
		if (callback != null) {
			callback.m(error);
		}
	}

	@Override
	public final void n() {
		androidx.activity.result.c_2 callback = this.delegate;
		if (callback != null) {
			callback.n();
		}
	}

	@Override
	public final void p() {
		androidx.activity.result.c_2 callback = this.delegate;
		if (callback != null) {
			callback.p();
		}

		// The shown ad cannot be reused, so the loader's reference is cleared after the delegate
		// runs.
		AdsLoader adsLoader = this.loader;
		adsLoader.interstitialAd = null;
		if (this.shouldReload) {
			AdsLoader.loadInterstitialAd(adsLoader);
		}
	}
}
