// Stand-in for Play Billing's BillingResult (obfuscated u2.d_2): a response code and a debug message.
package u2;

public class d_2 {
    public int a;
    public String b;

    public d_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
