/*
 * Marks the first of three sort tabs as chosen and greys the other two. It stores sort type 8723
 * through SortPrefs, then re-sorts the static list adapter with that type and the saved order.
 */
package app.library;

import android.view.View;
import android.widget.TextView;

import com.selvivik.webcam.MainActivity;
import com.selvivik.webcam.R;

import content.ColorResources;

public final class SortByDateClickListener implements View.OnClickListener
{
    public final TextView firstTab;
    public final TextView secondTab;
    public final TextView thirdTab;
    public final MainActivity activity;

    public SortByDateClickListener(MainActivity activity, TextView firstTab, TextView secondTab, TextView thirdTab) {
        this.activity = activity;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
    }

    @Override
    public final void onClick(View view) {
        firstTab.setTextColor(ColorResources.getColor(activity, R.color.appcolor));
        secondTab.setTextColor(ColorResources.getColor(activity, R.color.black));
        thirdTab.setTextColor(ColorResources.getColor(activity, R.color.black));
        SortPrefs.setSortType(activity, 8723);
        // Relies on PdfListFragment's static adapter, which stays null until that fragment's view
        // has been created.
        PdfListFragment.adapter.sortItems(8723, SortPrefs.getOrderBy(activity));
    }
}
