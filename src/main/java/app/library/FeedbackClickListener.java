/*
 * Opens an email composer addressed to the support address, with a prefilled subject and body,
 * after logging a feedback event and closing the drawer.
 */
package app.library;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.Analytics;
import com.selvivik.webcam.MainActivity;

public final class FeedbackClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FeedbackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;

        Analytics.logEvent(mainActivity, "feedback");
        mainActivity.drawerLayout.closeDrawers();

        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@sample-studio.example", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
        intent.putExtra(Intent.EXTRA_TEXT, "Body");
        // createChooser makes the user pick a mail app each time rather than using a default; no
        // ActivityNotFoundException is caught here.
        mainActivity.startActivity(Intent.createChooser(intent, "Send email..."));
    }
}
