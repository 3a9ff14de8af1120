/*
 * One class serves two callbacks for different owners. As an activity result callback it expects a
 * Privacy_Policy and starts a media scan once all-files access is granted. As a page change
 * listener it expects a PDFViewActivity and updates a progress bar. Each method casts the owner,
 * so it must be built with the activity type that matches how it is registered, or the cast throws
 * ClassCastException.
 */
package app.library;

import android.os.Build;
import android.os.Environment;
import android.transition.TransitionManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.files.db.FileViewModel;
import app.files.db.MediaScanTask;
import com.selvivik.webcam.PDFViewActivity;
import com.selvivik.webcam.Privacy_Policy;
import com.selvivik.webcam.R;
import com.selvivik.webcam.core.PDFView;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionAndPageCallback implements PDFView.OnPageChangeListener, ActivityResultCallback<ActivityResult> {
    public final AppCompatActivity owner;

    public PermissionAndPageCallback(AppCompatActivity owner) {
        this.owner = owner;
    }

    // Result of the all-files access request.
    @Override
    public final void onActivityResult(ActivityResult result) {
        Privacy_Policy privacyPolicy = (Privacy_Policy) this.owner;

        privacyPolicy.getClass();
        // Below API level R the result is ignored entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                FileViewModel fileViewModel = privacyPolicy.policyViewModel;
                // The scan is handed to the view model's executor rather than run inside this
                // callback.
                fileViewModel.executor.execute(new MediaScanTask(fileViewModel));
            } else {
                Toast.makeText(privacyPolicy, "Permission not Granted!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Shows the reading progress for the current page.
    @Override
    public final void onPageChanged(int i) {
        // The maximum is reset from the view's page count on every change, and progress is i + 1,
        // so i of 4 in a 10-page file shows 5 of 10.
        PDFViewActivity pdfActivity = (PDFViewActivity) this.owner;

        Intrinsics.checkNotNullParameter(pdfActivity, "this$0");
        // The delayed transition animates the progress bar change inside rootLay.
        TransitionManager.beginDelayedTransition((LinearLayout) pdfActivity.findCachedViewById(R.id.rootLay));
        ((ProgressBar) pdfActivity.findCachedViewById(R.id.progressBar)).setMax(((PDFView) pdfActivity.findCachedViewById(R.id.pdfView)).getPageCount());
        ((ProgressBar) pdfActivity.findCachedViewById(R.id.progressBar)).setProgress(i + 1);
    }
}
