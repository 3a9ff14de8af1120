/*
 * Opens the developer's store listing from the navigation drawer, after logging a moreApps event
 * and closing the drawer.
 */
package app.library;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.Analytics;
import com.selvivik.webcam.MainActivity;

public final class DeveloperPageClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DeveloperPageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;

        Analytics.logEvent(mainActivity, "moreApps");
        mainActivity.drawerLayout.closeDrawers();

        // When no app can handle the view intent, the exception is swallowed and the tap has no
        // further effect.
        try {
            mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio")));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
