/*
 * Drives the PDF viewer activity under Robolectric against a three-page PDF written before each
 * test. It covers the title, page count and progress bar, the go-to-page dialog and its bad
 * inputs, orientation, favourite, share, print, hiding the bars, leaving, and opening from another
 * app's VIEW intent. open() passes the file list's extras, swipe() sends a short three-event
 * gesture, and idle() runs the paused main looper's clock on. PDFView counts pages from 0, while
 * the progress bar and the typed page number count from 1.
 */
package com.selvivik.webcam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selvivik.webcam.core.PDFView;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import app.files.db.DatabaseFile;

@RunWith(RobolectricTestRunner.class)
public class PDFViewerTest {

    private Context app;
    private File pdf;

    /** A three-page PDF in a temp file, as another app or the file list would hand it over. */
    @Before
    public void makePdf() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // PdfBox-Android needs its resource loader set up with a Context before a document is
        // built or saved.
        PDFBoxResourceLoader.init(app);
        pdf = new File(app.getCacheDir(), "report.pdf");
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                document.addPage(new PDPage());
            }
            document.save(pdf);
        }
    }

    /** Opens the viewer as the file list does (RecentFilesAdapter's extras). */
    private PDFViewActivity open(boolean showAd) {
        Intent intent = new Intent(app, PDFViewActivity.class);
        intent.putExtra("source_file", new DatabaseFile(pdf.getPath()));
        intent.putExtra("showAD", showAd);
        intent.putExtra("KEY_SELECTED_FILE_NAME", pdf.getName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are laid out and have a size that swipes can use.
        return Robolectric.buildActivity(PDFViewActivity.class, intent).setup().get();
    }

    private static PDFView pdfView(Activity activity) {
        return activity.findViewById(R.id.pdfView);
    }

    private static void idle() {
        // Robolectric's main looper is paused, so posted and delayed work runs only when the test
        // moves its clock on; 500 ms is the wait these tests give such work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A quick swipe by (dx, dy) over the view. */
    private static void swipe(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // The gesture is centred on the view: for a height of 1000 and dy = -300 it starts at y =
        // 650, passes 500 and ends at 350, an upward swipe.
        float x = view.getWidth() / 2f - dx / 2, y = view.getHeight() / 2f - dy / 2;
        // Down, move and up are 10 ms apart, 20 ms in all, so the viewer sees a quick swipe; with
        // dx = dy = 0 the three events make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** The go-to-page dialog after pressing its button, with a number typed in. */
    private static EditText typePage(PDFViewActivity activity, String page) {
        activity.findViewById(R.id.btnGoToPage).performClick();
        // The field lives in the dialog that the click opened, so it is looked up there and not in
        // the activity.
        EditText field = activity.jumpToPageDialog.findViewById(R.id.etPageNumber);
        field.setText(page);
        return field;
    }

    @Test
    public void openShowsTheFileWithTitleAndAProgressBarThatFollowsThePage() {
        PDFViewActivity activity = open(false);
        ProgressBar progress = activity.findViewById(R.id.progressBar);

        assertEquals("report.pdf", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(3, pdfView(activity).getPageCount());
        assertEquals(3, progress.getMax());
        // Page index 0 shows as progress 1: progress is the current page plus one, out of a
        // maximum equal to the page count.
        assertEquals(1, progress.getProgress());

        swipe(pdfView(activity), 0, -300);
        // Swiping up by 300 moves one page forward, from index 0 to 1, and the bar follows to 2.
        assertEquals(1, pdfView(activity).getCurrentPage());
        assertEquals(2, progress.getProgress());
    }

    @Test
    public void goToPageJumpsOnGoAndOnTheSearchKeyAndCancelCloses() {
        PDFViewActivity activity = open(false);

        typePage(activity, "3");
        AlertDialog dialog = activity.jumpToPageDialog;
        dialog.findViewById(R.id.iv_search).performClick();
        // The Go button's effect is only checked after idle(), which gives it time on the looper.
        idle();
        assertEquals(2, pdfView(activity).getCurrentPage());
        assertFalse(dialog.isShowing());

        // The keyboard's search key does the same jump: typed 2 becomes index 1, checked at once
        // without idle().
        typePage(activity, "2").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, pdfView(activity).getCurrentPage());
        activity.jumpToPageDialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(activity.jumpToPageDialog.isShowing());
        assertEquals(1, pdfView(activity).getCurrentPage());
    }

    @Test
    public void orientationButtonTogglesTheSwipeDirectionOnTheSamePage() {
        PDFViewActivity activity = open(false);
        ImageView button = activity.findViewById(R.id.btnOrintaion);
        // The test starts away from page 0 so the toggle can be seen keeping the current page.
        pdfView(activity).jumpTo(1, false);

        button.performClick();
        assertFalse(pdfView(activity).swipeVertical);
        assertEquals(1, pdfView(activity).getCurrentPage());
        assertEquals(R.drawable.vertical_two, shadowOf(button.getDrawable()).getCreatedFromResId());
        // In horizontal mode a leftward swipe moves forward: index 1 to 2, progress 3.
        swipe(pdfView(activity), -300, 0);
        assertEquals(2, pdfView(activity).getCurrentPage());
        assertEquals(3, ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress());

        button.performClick();
        assertTrue(pdfView(activity).swipeVertical);
        assertEquals(R.drawable.horizontal_two, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouriteTogglesSavesSwapsTheIconAndToasts() throws Exception {
        PDFViewActivity activity = open(false);
        ImageView button = activity.findViewById(R.id.btnFavourite);

        button.performClick();
        assertTrue(activity.currentFile.isBookmarked);
        // Besides the flag, bookmarking sets a positive bookmarked value on the file.
        assertTrue(activity.currentFile.bookmarked > 0);
        assertEquals(R.drawable.favourite_fill, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertEquals(app.getString(R.string.txt_Bookmark), ShadowToast.getTextOfLatestToast());
        // The row is read through the view model's own executor and DAO, and get() blocks until
        // the lookup returns.
        DatabaseFile saved = activity.documentViewModel.executor
                .submit(() -> activity.documentViewModel.dao.getFileByPath(pdf.getPath())).get();
        assertTrue(saved.isBookmarked);

        button.performClick();
        assertFalse(activity.currentFile.isBookmarked);
        assertEquals(R.drawable.favourite_view_2, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertEquals(app.getString(R.string.txt_unbookmark), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheFileAndPrintWritesThePdf() throws Exception {
        PDFViewActivity activity = open(false);

        activity.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share starts a chooser whose EXTRA_INTENT holds the actual ACTION_SEND intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // A content URI that the receiving app can read.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Reading the URI back through the ContentResolver shows the provider serves the file: its
        // length matches the saved PDF.
        try (InputStream shared = app.getContentResolver().openInputStream(stream)) {
            assertEquals(pdf.length(), shared.readAllBytes().length);
        }

        activity.findViewById(R.id.btnPrint).performClick();
        File out = new File(app.getCacheDir(), "printed.pdf");
        // A one-element array lets the anonymous callback record that it ran, since a local it
        // captures must be effectively final.
        boolean[] finished = new boolean[1];
        // The adapter's stream closes the descriptor when it is done.
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE);
        // PdfDocumentAdapter is an inner class, so it is created through the activity instance;
        // onWrite is called directly, not through a print job.
        activity.new PdfDocumentAdapter().onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        finished[0] = true;
                    }
                });
        // The flag is checked as soon as onWrite returns, so the callback has to run before that.
        assertTrue(finished[0]);
        // The printed file must equal the source byte for byte.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(out.toPath()));
    }

    @Test
    public void hideHidesTheBarsTapShowsThemAndBackLeaves() {
        PDFViewActivity activity = open(true);

        activity.findViewById(R.id.btnHide).performClick();
        assertEquals(View.GONE, activity.headerView.getVisibility());
        assertEquals(View.GONE, activity.footerView.getVisibility());
        swipe(pdfView(activity), 0, 0);
        assertEquals(View.VISIBLE, activity.headerView.getVisibility());
        assertEquals(View.VISIBLE, activity.footerView.getVisibility());

        activity.findViewById(R.id.btnBack).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPdfSentByAnotherAppOpensInTheViewer() {
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf");
        // Resolving a VIEW intent for application/pdf through the package manager checks that the
        // manifest's intent filter leads to the viewer.
        ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(PDFViewActivity.class.getName(), handler.activityInfo.name);

        // The intent keeps only its data and type and none of open()'s extras, so the viewer must
        // find the file and its name from the URI.
        view.setClassName(app, handler.activityInfo.name);
        PDFViewActivity activity = Robolectric.buildActivity(PDFViewActivity.class, view).setup().get();
        assertEquals(3, pdfView(activity).getPageCount());
        assertEquals("report.pdf", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void theSearchKeyOnAnEmptyFieldAsksForAPageNumber() {
        PDFViewActivity activity = open(false);

        // An empty field with the search key gives the enter-page toast and keeps the dialog open
        // for another try.
        typePage(activity, "").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(app.getString(R.string.txt_enterpageno), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.jumpToPageDialog.isShowing());
    }

    @Test
    public void aPagePastTheEndGetsTheOutOfRangeMessage() {
        PDFViewActivity activity = open(false);

        typePage(activity, "4");
        activity.jumpToPageDialog.findViewById(R.id.iv_search).performClick();
        idle();
        // Page 4 of 3 is refused with a message formatted with the page count, and the viewer
        // stays on index 0.
        assertEquals(app.getString(R.string.txt_invalid_page, 3), ShadowToast.getTextOfLatestToast());
        assertEquals(0, pdfView(activity).getCurrentPage());
    }
}
