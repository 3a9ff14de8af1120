// Stand-in for Play Billing's internal SKU parameter (obfuscated u2.p_2): one SKU to query.
package u2;

public class p_2 {
    public final String a;

    public p_2(String sku) {
        this.a = sku;
    }
}
