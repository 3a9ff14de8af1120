/*
 * Click handler that starts Search_Activity with an explicit intent; MainActivity is not finished,
 * so it stays under the search screen.
 */
package app.library;

import android.content.Intent;
import android.view.View;

import com.selvivik.webcam.MainActivity;
import com.selvivik.webcam.Search_Activity;

/** The main screen's search box: opens the search screen. */
public final class SearchClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // No extras are put on the intent.
        this.activity.startActivity(new Intent(this.activity, Search_Activity.class));
    }
}
