/*
 * Opens this app's store page through a market URI after logging rate_app and closing the drawer,
 * and falls back to the web details page when no app handles market links.
 */
package app.library;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.Analytics;
import com.selvivik.webcam.MainActivity;

public final class RateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;

        Analytics.logEvent(mainActivity, "rate_app");
        mainActivity.drawerLayout.closeDrawers();

        String packageName = mainActivity.getPackageName();
        Uri uri = Uri.parse("market://details?id=" + packageName);
        // NO_HISTORY keeps the store page out of the back stack, while NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task in recents.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            mainActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback builds the web page from the same package name and starts it without
            // any flags; this second start is not wrapped in a try.
            mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
        }
    }
}
