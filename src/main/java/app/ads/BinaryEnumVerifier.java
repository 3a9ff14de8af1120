package app.ads;

/**
 * Accepts only the values 0 and 1.
 */
public final class BinaryEnumVerifier implements de2 {
	/**
	 * One shared instance serves every caller, since the class holds no state.
	 */
	public static final BinaryEnumVerifier a = new BinaryEnumVerifier();

	@Override
	public final boolean a(int value) {
		// Every other value, negative ones included, is rejected.
		return value == 0 || value == 1;
	}
}
