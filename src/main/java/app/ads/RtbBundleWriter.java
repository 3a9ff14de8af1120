package app.ads;

import android.os.Bundle;

/**
 * Puts the stored value into the given Bundle under the "rtb" key.
 */
public final class RtbBundleWriter implements oh1 {
	/**
	 * Stored as given; null is passed straight to the Bundle.
	 */
	public final String a;

	/**
	 * Each writer carries one value. Applying g twice to the same Bundle overwrites "rtb".
	 */
	public RtbBundleWriter(String value) {
		this.a = value;
	}

	/**
	 * The target is cast to Bundle, so any other type throws ClassCastException.
	 */
	@Override
	public final void g(Object target) {
		((Bundle) target).putString("rtb", a);
	}
}
