package app.library;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.analytics.Analytics;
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
        int index = MainActivity.defaultIndex;

        Analytics.logEvent(mainActivity, "sort");
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        View dialogView = LayoutInflater.from(mainActivity).inflate(R.layout.sort_dialog, null);
        builder.a.p = dialogView;
        AlertDialog dialog = builder.a();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        dialog.setCancelable(false);

        TextView nameView = (TextView) dialogView.findViewById(R.id.tv_name);
        TextView sizeView = (TextView) dialogView.findViewById(R.id.tv_size);
        TextView dateView = (TextView) dialogView.findViewById(R.id.tv_date);
        TextView ascendingView = (TextView) dialogView.findViewById(R.id.tv_ascending);
        TextView descendingView = (TextView) dialogView.findViewById(R.id.tv_descending);
        ImageView closeView = (ImageView) dialogView.findViewById(R.id.iv_cross);

        int sortType = SortPrefs.getSortType(mainActivity);
        int orderBy = SortPrefs.getOrderBy(mainActivity);

        // Highlight the current sort field and order.
        if (sortType == 768) {
            dateView.setTextColor(b0.a_2.b(mainActivity, R.color.black));
            sizeView.setTextColor(b0.a_2.b(mainActivity, R.color.black));
            nameView.setTextColor(b0.a_2.b(mainActivity, R.color.appcolor));
        } else if (sortType == 8723) {
            dateView.setTextColor(b0.a_2.b(mainActivity, R.color.appcolor));
            sizeView.setTextColor(b0.a_2.b(mainActivity, R.color.black));
            nameView.setTextColor(b0.a_2.b(mainActivity, R.color.black));
        } else if (sortType == 989) {
            dateView.setTextColor(b0.a_2.b(mainActivity, R.color.black));
            sizeView.setTextColor(b0.a_2.b(mainActivity, R.color.appcolor));
            nameView.setTextColor(b0.a_2.b(mainActivity, R.color.black));
        }

        if (orderBy == 473) {
            ascendingView.setTextColor(b0.a_2.b(mainActivity, R.color.appcolor));
            descendingView.setTextColor(b0.a_2.b(mainActivity, R.color.black));
        } else if (orderBy == 893) {
            ascendingView.setTextColor(b0.a_2.b(mainActivity, R.color.black));
            descendingView.setTextColor(b0.a_2.b(mainActivity, R.color.appcolor));
        }

        ascendingView.setOnClickListener(new AscendingOrderClickListener(mainActivity, ascendingView, descendingView));
        descendingView.setOnClickListener(new DescendingOrderClickListener(mainActivity, ascendingView, descendingView));
        dateView.setOnClickListener(new SortByDateClickListener(mainActivity, dateView, sizeView, nameView));
        sizeView.setOnClickListener(new SortTypeClickListener(mainActivity, dateView, sizeView, nameView));
        nameView.setOnClickListener(new SortOrderClickListener(mainActivity, dateView, sizeView, nameView));
        closeView.setOnClickListener(new DialogDismissClickListener(dialog));
    }
}
