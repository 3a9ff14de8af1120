// Stand-in for the Play Billing library's internal logger (obfuscated b5.i_2) that the app's inlined billing code calls.
package b5;

import android.util.Log;

public final class i_2 {

    private i_2() {
    }

    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
