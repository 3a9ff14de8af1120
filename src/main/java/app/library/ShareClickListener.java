/*
 * Drawer click handler: logs a share_app event, closes the drawer, then offers a plain-text store
 * link through the system share chooser.
 */
package app.library;

import android.content.Intent;
import android.view.View;

import analytics.Analytics;
import com.selvivik.webcam.MainActivity;

/** Drawer "Share": closes the drawer and shares the app's store link as text. */
public final class ShareClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;
        Analytics.logEvent(mainActivity, "share_app");
        mainActivity.drawerLayout.closeDrawers();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link ends with the running package name, so it follows the installed app's id
        // without a hard-coded value.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
        // createChooser shows the picker every time instead of letting a default app take the
        // intent.
        mainActivity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
