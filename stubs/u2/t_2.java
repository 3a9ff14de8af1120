// Stand-in for Play Billing's purchases broadcast manager (obfuscated u2.t_2): the context and its receiver.
package u2;

import android.content.Context;

public class t_2 {
    public final Object q;
    public final Object r;

    public t_2(Context context) {
        this.q = context;
        this.r = new s_2(this);
    }
}
