// Stand-in for Play Billing's table of BillingResult constants (obfuscated u2.n_2), under the letters the app reads.
package u2;

public final class n_2 {
    public static final d_2 a = new d_2(2, "Service unavailable.");
    public static final d_2 c = new d_2(6, "An internal error occurred.");
    public static final d_2 e = new d_2(-1, "Service connection is disconnected.");

    private n_2() {
    }
}
