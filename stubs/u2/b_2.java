// Stand-in for Play Billing's BillingClientStateListener (obfuscated u2.b_2); the app implements it with no methods.
package u2;

public interface b_2 {
}
