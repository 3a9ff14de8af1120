package app.ads;

/**
 * Accepts only the values 0 and 1.
 */
public final class xg2 implements de2 {
	public static final xg2 a = new xg2();

	@Override
	public final boolean a(int value) {
		// Every other value, negative ones included, is rejected.
		return value == 0 || value == 1;
	}
}
