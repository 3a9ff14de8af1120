/*
 * Marks the second order tab as chosen and the first as not. It saves order code 893 under the
 * same key the other order tab writes, then re-sorts the static PdfListFragment adapter using the
 * stored sort type and 893.
 */
package app.library;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selvivik.webcam.MainActivity;
import com.selvivik.webcam.R;

import content.ColorResources;

public final class DescendingOrderClickListener implements View.OnClickListener
{
    public final TextView firstTab;
    public final TextView secondTab;
    public final MainActivity activity;

    public DescendingOrderClickListener(MainActivity activity, TextView firstTab, TextView secondTab) {
        this.activity = activity;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }

    @Override
    public final void onClick(View view) {
        firstTab.setTextColor(ColorResources.getColor(activity, R.color.black));
        secondTab.setTextColor(ColorResources.getColor(activity, R.color.appcolor));
        activity.getSharedPreferences("com.selvivik.webcam.sort_pref", Context.MODE_PRIVATE).edit()
                .putInt("com.selvivik.webcam.orderBy", 893).apply();
        // Passes the literal just written instead of reading the order back from preferences.
        PdfListFragment.adapter.sortItems(SortPrefs.getSortType(activity), 893);
    }
}
