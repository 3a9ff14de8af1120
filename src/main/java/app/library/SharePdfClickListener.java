/*
 * Share button handler for the PDF viewer. It logs a button_share event, builds an ACTION_SEND
 * intent for the open document and shows it in a system chooser.
 */
package app.library;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import com.selvivik.webcam.PDFViewActivity;

import analytics.Analytics;
import app.files.db.DatabaseFile;

/**
 * Shares the open document through a chooser. Uses the stored file's path when there is one,
 * otherwise the data of the activity's intent.
 */
public final class SharePdfClickListener implements View.OnClickListener {

    public final PDFViewActivity pdfActivity;

    public SharePdfClickListener(PDFViewActivity pdfActivity) {
        this.pdfActivity = pdfActivity;
    }

    @Override
    public final void onClick(View v) {
        PDFViewActivity pdfActivity = this.pdfActivity;
        Analytics.logEvent(pdfActivity, "button_share");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/*");
        DatabaseFile file = pdfActivity.currentFile;
        // A stored file is exposed as a content URI through the FileProvider authority made of the
        // package name plus .provider. Without a stored file, the activity's launch URI is shared
        // as it is.
        intent.putExtra(Intent.EXTRA_STREAM, file != null ? FileProvider.getUriForFile(pdfActivity, pdfActivity.getPackageName() + ".provider", new File(file.path)) : pdfActivity.getIntent().getData());
        // Grants the receiving app read access to the shared content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
        intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
        pdfActivity.startActivity(Intent.createChooser(intent, "Share File"));
    }
}
