// Stand-in for Play Billing's service connection (obfuscated u2.m_2); there is no billing service here to speak to.
package u2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class m_2 implements ServiceConnection {
    public final a_2 client;
    public final b_2 stateListener;

    public m_2(a_2 client, b_2 stateListener) {
        this.client = client;
        this.stateListener = stateListener;
    }

    /**
     * Never tells stateListener of setup, unlike Play Billing.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
