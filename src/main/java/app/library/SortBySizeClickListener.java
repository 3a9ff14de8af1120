package app.library;

import android.view.View;
import android.widget.TextView;

import com.selvivik.webcam.MainActivity;
import com.selvivik.webcam.R;

import content.ColorResources;

/**
 * A {@link View.OnClickListener} that stores the {@link SortPrefs#SORT_BY_SIZE} sort type,
 * highlights the middle option view and applies the new sort.
 */
public final class SortBySizeClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final TextView firstOptionView;
    public final TextView selectedOptionView;
    public final TextView thirdOptionView;

    /**
     * The highlighted view is the middle argument; the name listener takes it last, the date
     * listener first.
     */
    public SortBySizeClickListener(MainActivity activity, TextView firstOptionView, TextView selectedOptionView, TextView thirdOptionView) {
        this.activity = activity;
        this.firstOptionView = firstOptionView;
        this.selectedOptionView = selectedOptionView;
        this.thirdOptionView = thirdOptionView;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        TextView firstOptionView = this.firstOptionView;
        TextView selectedOptionView = this.selectedOptionView;
        TextView thirdOptionView = this.thirdOptionView;
        // The outer views go back to black so only the middle option stays highlighted.
        firstOptionView.setTextColor(ColorResources.getColor(activity, R.color.black));
        selectedOptionView.setTextColor(ColorResources.getColor(activity, R.color.appcolor));
        thirdOptionView.setTextColor(ColorResources.getColor(activity, R.color.black));
        // The type is saved before sortItems runs, so the type and the stored order stay in step.
        SortPrefs.setSortType(activity, SortPrefs.SORT_BY_SIZE);
        // The saved order is reused as is; only the sort type changes on this click.
        PdfListFragment.adapter.sortItems(SortPrefs.SORT_BY_SIZE, SortPrefs.getOrderBy(activity));
    }
}
