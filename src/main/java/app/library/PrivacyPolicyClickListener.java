/*
 * Opens the privacy policy document in a viewer after logging a privacy event and closing the
 * drawer.
 */
package app.library;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.Analytics;
import com.selvivik.webcam.MainActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyPolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;

        Analytics.logEvent(mainActivity, "privacy");
        mainActivity.drawerLayout.closeDrawers();

        Uri uri = Uri.parse("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit");
        // The drawer is closed before the viewer starts, so it is already shut when the user comes
        // back.
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
