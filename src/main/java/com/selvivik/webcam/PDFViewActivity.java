/*
 * Opens one PDF, either from a stored DatabaseFile or from the intent's data Uri, and hands it to
 * PDFView through a Configurator. onCreate wires each header and footer button to a listener
 * object that gets this activity, then sets the configurator's fields and calls load(), which
 * copies them onto the view. Listeners reach back through the public fields and
 * findCachedViewById. Printing streams the document's raw bytes through the inner adapter, and
 * back navigation may show an interstitial before finishing.
 */
package com.selvivik.webcam;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.selvivik.webcam.core.PDFView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import app.files.db.DatabaseFile;
import app.files.db.FileViewModel;
import app.library.ActivityBackClickListener;
import app.library.ActivityClickListener;
import app.library.BookmarkClickListener;
import app.library.HideViewsClickListener;
import app.library.PermissionAndPageCallback;
import app.library.PrintClickListener;
import app.library.JumpToPageDialogClickListener;
import app.library.SharePdfClickListener;
import app.library.ToolbarActionListener;

import language.LocaleHelper;

/**
 * The PDF viewer: shows the file of the "source_file" extra, or the document another app sends
 * with a VIEW intent, with a header (back, title, hide) and a footer (go to page, favourite,
 * orientation, share, print).
 */
public class PDFViewActivity extends AppCompatActivity {

    /** The open file; null when another app sent the document. */
    public DatabaseFile currentFile;
    /**
     * Shows favourite_fill when currentFile.isBookmarked is set, favourite_view_2 otherwise.
     */
    public ImageView favouriteIcon;
    public View headerView;
    public View footerView;
    public FileViewModel documentViewModel;
    public PDFView.Configurator configurator;
    public AlertDialog jumpToPageDialog;
    /**
     * Keys are view ids; entries live as long as the activity.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        documentViewModel = new ViewModelProvider(this).get(FileViewModel.class);
        // Null when the extra is absent, which selects the Uri branch below.
        currentFile = (DatabaseFile) getIntent().getSerializableExtra("source_file");
        headerView = findViewById(R.id.header);
        footerView = findViewById(R.id.footer);
        favouriteIcon = findViewById(R.id.btnFavourite);

        PDFView pdfView = (PDFView) findCachedViewById(R.id.pdfView);
        // A caller-given name wins over the one taken from the path or Uri.
        String title = getIntent().getStringExtra("KEY_SELECTED_FILE_NAME");
        if (currentFile != null) {
            configurator = pdfView.fromFile(new File(currentFile.path));
            if (title == null) {
                // E.g. the path /sdcard/Docs/report.pdf gives report.pdf.
                title = new File(currentFile.path).getName();
            }
            favouriteIcon.setImageResource(currentFile.isBookmarked ? R.drawable.favourite_fill : R.drawable.favourite_view_2);
            favouriteIcon.setOnClickListener(new BookmarkClickListener(this));
        } else {
            Uri uri = getIntent().getData();
            configurator = pdfView.fromUri(uri);
            title = displayName(uri);
            // Only files of the app's own list can be favourites.
            favouriteIcon.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tvTitle)).setText(title);

        findViewById(R.id.btnBack).setOnClickListener(new ActivityBackClickListener(this, 0));
        findViewById(R.id.btnHide).setOnClickListener(new HideViewsClickListener(this));
        findViewById(R.id.btnShare).setOnClickListener(new SharePdfClickListener(this));
        findViewById(R.id.btnPrint).setOnClickListener(new PrintClickListener(this));
        findViewById(R.id.btnGoToPage).setOnClickListener(new JumpToPageDialogClickListener(this));
        // Fetched through the cache because its icon is set again after load().
        findCachedViewById(R.id.btnOrintaion).setOnClickListener(new ToolbarActionListener(this, 1));
        // PDFView calls performClick only on a single tap, so swipes and flings never reach this
        // listener.
        pdfView.setOnClickListener(new ActivityClickListener(this, 0));

        // These must be set before load(), which copies swipeVertical, pageMode and listener onto
        // the PDFView; changing them afterwards has no effect until load() runs again.
        configurator.swipeVertical = true;
        // 0-based; load() resets the page to -1 first, so the listener hears page 0 too.
        configurator.defaultPage = 0;
        configurator.pageMode = true;
        configurator.listener = new PermissionAndPageCallback(this);
        // Closes any previous document first; if opening fails, the view stays empty with a page
        // count of 0.
        configurator.load();
        ((ImageView) findCachedViewById(R.id.btnOrintaion)).setImageDrawable(ContextCompat.getDrawable(this, pdfView.swipeVertical ? R.drawable.horizontal_two : R.drawable.vertical_two));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate inflates the layout, makes every resource lookup of this
        // activity use the stored language.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    /** The view with this id, looked up once and then kept. */
    public View findCachedViewById(int id) {
        // HashMap.get returns null both for an absent id and for one cached as null, so ids with
        // no view are looked up again on each call.
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /** The entered page number is past the last page. */
    public void showInvalidPageMessage() {
        // The text is formatted with the page count, e.g. 12 for a 12-page document, or 0 if the
        // load failed.
        Toast.makeText(this, getString(R.string.txt_invalid_page, ((PDFView) findCachedViewById(R.id.pdfView)).getPageCount()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        AdsLoader adsLoader = ((MyApplication) getApplication()).adsLoader;
        // With no showAD extra or no adsLoader the activity just finishes.
        if (getIntent().getBooleanExtra("showAD", false) && adsLoader != null) {
            // finish() is left to the callback, so the activity stays open until the ad is
            // dismissed or fails to show.
            adsLoader.showInterstitial(this, new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    finish();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    private String displayName(Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getLastPathSegment();
    }

    /** The open document as a stream: the file, or the data of the VIEW intent. */
    private InputStream openDocument() throws IOException {
        // Each call opens a fresh stream, which the caller must close.
        return currentFile != null ? new FileInputStream(currentFile.path) : getContentResolver().openInputStream(getIntent().getData());
    }

    /** Hands the open PDF to the print framework as it is. */
    public final class PdfDocumentAdapter extends PrintDocumentAdapter {

        /**
         * Runs before onWrite; the shown title names the print job and the page count comes from
         * the loaded PDFView.
         */
        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                             LayoutResultCallback callback, Bundle extras) {
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }
            String name = ((TextView) findViewById(R.id.tvTitle)).getText().toString();
            // true marks the content as changed, so the framework goes on to request a write.
            callback.onLayoutFinished(new PrintDocumentInfo.Builder(name)
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(((PDFView) findCachedViewById(R.id.pdfView)).getPageCount())
                    .build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                            WriteResultCallback callback) {
            // Copies the whole file, 8 KB at a time, whatever pages were asked for; read returns
            // -1 at the end, which stops the loop.
            try (InputStream in = openDocument(); OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                // Reports every page as written, matching the full copy above.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (IOException e) {
                // A failure to open, read or write ends the job with the exception's message.
                callback.onWriteFailed(e.getMessage());
            }
        }
    }
}
