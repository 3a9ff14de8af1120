/*
 * Shows a sort dialog that cannot be cancelled. Its name, date, size, ascending and descending
 * labels are coloured to mark the stored choices. Each label then gets a listener that receives
 * the label views it shares with the others, and the cross icon gets a handler built with the
 * dialog. The current sort type and order are read from SortPrefs once, when the dialog opens.
 */
package app.library;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import analytics.Analytics;
import com.selvivik.webcam.MainActivity;
import com.selvivik.webcam.R;

public final class SortDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SortDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;

        Analytics.logEvent(mainActivity, "sort");
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        View dialogView = LayoutInflater.from(mainActivity).inflate(R.layout.sort_dialog, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // After this call, back presses and taps outside no longer close the dialog, so the cross
        // icon is the close control set here.
        dialog.setCancelable(false);

        TextView nameView = (TextView) dialogView.findViewById(R.id.tv_name);
        TextView sizeView = (TextView) dialogView.findViewById(R.id.tv_size);
        TextView dateView = (TextView) dialogView.findViewById(R.id.tv_date);
        TextView ascendingView = (TextView) dialogView.findViewById(R.id.tv_ascending);
        TextView descendingView = (TextView) dialogView.findViewById(R.id.tv_descending);
        ImageView closeView = (ImageView) dialogView.findViewById(R.id.iv_cross);

        // A stored value matching none of the compared ones leaves every label in its layout
        // colour.
        int sortType = SortPrefs.getSortType(mainActivity);
        int orderBy = SortPrefs.getOrderBy(mainActivity);

        // Highlight the current sort field and order.
        if (sortType == SortPrefs.SORT_BY_NAME) {
            // Sorting by name marks the name label in appcolor and sets date and size to black.
            dateView.setTextColor(ContextCompat.getColor(mainActivity, R.color.black));
            sizeView.setTextColor(ContextCompat.getColor(mainActivity, R.color.black));
            nameView.setTextColor(ContextCompat.getColor(mainActivity, R.color.appcolor));
        } else if (sortType == 8723) {
            // The stored value 8723 marks the date label.
            dateView.setTextColor(ContextCompat.getColor(mainActivity, R.color.appcolor));
            sizeView.setTextColor(ContextCompat.getColor(mainActivity, R.color.black));
            nameView.setTextColor(ContextCompat.getColor(mainActivity, R.color.black));
        } else if (sortType == SortPrefs.SORT_BY_SIZE) {
            // Sorting by size marks the size label.
            dateView.setTextColor(ContextCompat.getColor(mainActivity, R.color.black));
            sizeView.setTextColor(ContextCompat.getColor(mainActivity, R.color.appcolor));
            nameView.setTextColor(ContextCompat.getColor(mainActivity, R.color.black));
        }

        // Order value 473 marks ascending and 893 marks descending; any other value leaves both
        // labels as laid out.
        if (orderBy == 473) {
            ascendingView.setTextColor(ContextCompat.getColor(mainActivity, R.color.appcolor));
            descendingView.setTextColor(ContextCompat.getColor(mainActivity, R.color.black));
        } else if (orderBy == 893) {
            ascendingView.setTextColor(ContextCompat.getColor(mainActivity, R.color.black));
            descendingView.setTextColor(ContextCompat.getColor(mainActivity, R.color.appcolor));
        }

        // The two order handlers get both order labels, and the three field handlers get all three
        // field labels in date, size, name order.
        ascendingView.setOnClickListener(new AscendingOrderClickListener(mainActivity, ascendingView, descendingView));
        descendingView.setOnClickListener(new DescendingOrderClickListener(mainActivity, ascendingView, descendingView));
        dateView.setOnClickListener(new SortByDateClickListener(mainActivity, dateView, sizeView, nameView));
        sizeView.setOnClickListener(new SortBySizeClickListener(mainActivity, dateView, sizeView, nameView));
        nameView.setOnClickListener(new SortByNameClickListener(mainActivity, dateView, sizeView, nameView));
        closeView.setOnClickListener(new DialogDismissClickListener(dialog));
    }
}
