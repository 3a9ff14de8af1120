// Stand-in for Play Billing's AcknowledgePurchaseParams (obfuscated u2.e_2): the purchase token.
package u2;

public class e_2 {
    public String a;
}
