/*
 * Toggles the bookmark state of the document shown in a PDFViewActivity when the favourite button
 * is tapped. It stamps the current time, flips isBookmarked, updates the icon, saves the record
 * through the activity's view model, and shows a long toast naming the new state.
 */
package app.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import analytics.Analytics;
import app.files.db.DatabaseFile;
import app.files.db.FileViewModel;
import com.selvivik.webcam.PDFViewActivity;
import com.selvivik.webcam.R;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkClickListener implements View.OnClickListener {
    public final PDFViewActivity pdfActivity;

    public BookmarkClickListener(PDFViewActivity pdfActivity) {
        this.pdfActivity = pdfActivity;
    }

    @Override
    public final void onClick(View v) {
        PDFViewActivity pDFViewActivity = this.pdfActivity;

        Intrinsics.checkNotNullParameter(pDFViewActivity, "this$0");
        Analytics.logEvent(pDFViewActivity, "button_fav");
        // currentFile must be set before any tap; checkNotNull throws NullPointerException when it
        // is null.
        DatabaseFile databaseFile = pDFViewActivity.currentFile;
        Intrinsics.checkNotNull(databaseFile);
        // The time is written on every tap, whether the file is being bookmarked or unbookmarked.
        databaseFile.bookmarked = System.currentTimeMillis();
        DatabaseFile databaseFile2 = pDFViewActivity.currentFile;
        Intrinsics.checkNotNull(databaseFile2);
        DatabaseFile previousFile = pDFViewActivity.currentFile;
        Intrinsics.checkNotNull(previousFile);
        // Flips the flag: false becomes true, and the filled icon and the bookmark message then
        // follow from the new value.
        databaseFile2.isBookmarked = !previousFile.isBookmarked;
        ImageView imageView = pDFViewActivity.favouriteIcon;
        // A missing icon view skips only the icon update; the record is still saved.
        if (imageView != null) {
            DatabaseFile shownFile = pDFViewActivity.currentFile;
            Intrinsics.checkNotNull(shownFile);
            imageView.setImageResource(shownFile.isBookmarked ? R.drawable.favourite_fill : R.drawable.favourite_view_2);
        }
        FileViewModel fileViewModel = pDFViewActivity.documentViewModel;
        if (fileViewModel != null) {
            DatabaseFile databaseFile3 = pDFViewActivity.currentFile;
            Intrinsics.checkNotNull(databaseFile3);
            fileViewModel.insertFile(databaseFile3);
            DatabaseFile databaseFile4 = pDFViewActivity.currentFile;
            Intrinsics.checkNotNull(databaseFile4);
            Toast.makeText(pDFViewActivity, pDFViewActivity.getString(databaseFile4.isBookmarked ? R.string.txt_Bookmark : R.string.txt_unbookmark), Toast.LENGTH_LONG).show();
            return;
        }
        // A null documentViewModel throws here after the in-memory flag and the icon have already
        // changed.
        Intrinsics.throwUninitializedPropertyAccessException("documentViewModel");
        throw null;
    }
}
