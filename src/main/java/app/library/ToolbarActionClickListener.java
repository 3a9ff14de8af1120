/*
 * Serves three toolbar buttons, chosen by kind. Kind 0 logs an event and opens Premium_Activity
 * from MainActivity. Kind 1 toggles the bookmark flag of the file open in PDFViewActivity,
 * updating its icon and showing a toast. Any other value clears the search field of
 * Search_Activity. The owner must be the activity type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.library;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.selvivik.webcam.MainActivity;
import com.selvivik.webcam.PDFViewActivity;
import com.selvivik.webcam.Premium_Activity;
import com.selvivik.webcam.R;
import com.selvivik.webcam.Search_Activity;

import analytics.Analytics;
import androidx.appcompat.app.AppCompatActivity;

public final class ToolbarActionClickListener implements View.OnClickListener
{
    public final int kind;
    public final AppCompatActivity owner;

    public ToolbarActionClickListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Context activity = (MainActivity) this.owner;
                Analytics.logEvent(activity, "premiumBtn");
                activity.startActivity(new Intent(activity, Premium_Activity.class));
                return;
            }
            case 1: {
                PDFViewActivity activity = (PDFViewActivity) this.owner;
                // XOR with true flips the flag. Only the in-memory DatabaseFile changes here; this
                // method saves nothing.
                activity.currentFile.isBookmarked ^= true;
                ImageView bookmarkIcon = activity.favouriteIcon;
                bookmarkIcon.setImageResource(activity.currentFile.isBookmarked ? R.drawable.favourite_fill : R.drawable.favourite_view_2);
                int messageId = activity.currentFile.isBookmarked ? R.string.txt_Bookmark : R.string.txt_unbookmark;
                Toast.makeText(activity, activity.getString(messageId), Toast.LENGTH_LONG).show();
                return;
            }
            default:
                ((Search_Activity) this.owner).searchField.getText().clear();
        }
    }
}
