package com.selvivik.webcam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a phone does: the manifest's LAUNCHER activity, then each screen it opens,
 * with the main looper's clock run on so that timers fire. Prints each screen it reaches.
 * Run: mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // At most five screens are followed, and the loop stops earlier when a screen starts
        // nothing.
        for (Activity activity : launch(5)) {
            System.out.println("Screen: " + activity.getClass().getSimpleName() + " " + texts(activity.getWindow().getDecorView()));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + texts(dialog.getWindow().getDecorView()));
        }
    }

    /**
     * Sets the host up as a phone with the app newly installed: shared storage exists, and the app
     * has no all-files access until the user grants it. The process has created each provider
     * that the manifest declares (androidx.startup's starts the process lifecycle).
     */
    public static void installApp() throws Exception {
        // Without an external dir, shared storage would not exist.
        ShadowEnvironment.addExternalDir("sdcard");
        android.content.Context app = RuntimeEnvironment.getApplication();
        // MODE_DEFAULT makes this op fall back to the permission state, which stays ungranted
        // until a test grants it.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each provider is built from its manifest info so that its onCreate runs as in a new
            // process. The androidx.startup provider starts the process lifecycle.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Launches the LAUNCHER activity and follows the screens it starts, at most {@code screens}. */
    public static List<Activity> launch(int screens) throws Exception {
        installApp();
        android.content.Context app = RuntimeEnvironment.getApplication();
        // This is null when there is no LAUNCHER activity, and then nothing is reached.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> reached = new ArrayList<>();
        while (intent != null && reached.size() < screens) {
            // Each intent that is followed must name its component.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            reached.add(activity);
            // 13 seconds of looper time lets splash timers and delayed starts fire before the next
            // started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
            // Only the next activity this screen started is followed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return reached;
    }

    /** The texts shown by the visible TextViews under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view is skipped with its whole subtree, including visible children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
