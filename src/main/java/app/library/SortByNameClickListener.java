/*
 * Handler for the name option in the main screen's sort menu. It recolours the three option views,
 * saves the name sort type and re-sorts the list through the static PdfListFragment.adapter.
 */
package app.library;

import android.view.View;
import android.widget.TextView;

import com.selvivik.webcam.MainActivity;
import com.selvivik.webcam.R;

import content.ColorResources;

/**
 * A {@link View.OnClickListener} that stores the {@link SortPrefs#SORT_BY_NAME} sort type,
 * highlights the last option view and applies the new sort.
 */
public final class SortByNameClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final TextView firstOptionView;
    public final TextView secondOptionView;
    public final TextView selectedOptionView;

    public SortByNameClickListener(MainActivity activity, TextView firstOptionView, TextView secondOptionView, TextView selectedOptionView) {
        this.activity = activity;
        this.firstOptionView = firstOptionView;
        this.secondOptionView = secondOptionView;
        this.selectedOptionView = selectedOptionView;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        TextView firstOptionView = this.firstOptionView;
        TextView secondOptionView = this.secondOptionView;
        TextView selectedOptionView = this.selectedOptionView;
        firstOptionView.setTextColor(ColorResources.getColor(activity, R.color.black));
        secondOptionView.setTextColor(ColorResources.getColor(activity, R.color.black));
        // Only the selected view gets the app colour, and the other two are reset to black, so any
        // earlier highlight is cleared whichever option held it.
        selectedOptionView.setTextColor(ColorResources.getColor(activity, R.color.appcolor));
        // The type is stored before sorting. The order passed to sortItems is read from SortPrefs
        // and is ORDER_NONE (378) when no order has been saved.
        SortPrefs.setSortType(activity, SortPrefs.SORT_BY_NAME);
        // The adapter is read from a static field at click time, so the re-sort acts on whatever
        // list that field holds at that moment.
        PdfListFragment.adapter.sortItems(SortPrefs.SORT_BY_NAME, SortPrefs.getOrderBy(activity));
    }
}
