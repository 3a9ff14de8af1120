// Stand-in for Play Billing's purchases broadcast receiver (obfuscated u2.s_2); only the store sends it results, and there is no store here.
package u2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class s_2 extends BroadcastReceiver {
    public boolean b;
    public final t_2 c;

    public s_2(t_2 manager) {
        this.c = manager;
    }

    /**
     * Ignores every broadcast, unlike Play Billing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
