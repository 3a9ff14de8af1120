package app.library;

import android.os.Build;
import android.os.Environment;
import android.transition.TransitionManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.files.db.FileViewModel;
import app.files.db.MediaScanTask;
import com.selvivik.webcam.PDFViewActivity;
import com.selvivik.webcam.Privacy_Policy;
import com.selvivik.webcam.R;
import com.selvivik.webcam.core.PDFView;

public final class PermissionAndPageCallback implements p9.f_2, androidx.activity.result.b_2 {
    public final f.h_2 owner;

    public PermissionAndPageCallback(f.h_2 owner) {
        this.owner = owner;
    }

    // Result of the all-files access request.
    @Override
    public final void e(Object obj) {
        Privacy_Policy privacyPolicy = (Privacy_Policy) this.owner;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        int index = Privacy_Policy.defaultIndex;

        privacyPolicy.getClass();
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                FileViewModel fileViewModel = privacyPolicy.policyViewModel;
                fileViewModel.executor.execute(new MediaScanTask(fileViewModel));
            } else {
                Toast.makeText(privacyPolicy, "Permission not Granted!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Shows the reading progress for the current page.
    @Override
    public final void d(int i) {
        PDFViewActivity pdfActivity = (PDFViewActivity) this.owner;
        int index = PDFViewActivity.defaultIndex;

        ba.e_2.d("this$0", pdfActivity);
        TransitionManager.beginDelayedTransition((LinearLayout) pdfActivity.findCachedViewById(R.id.rootLay));
        ((ProgressBar) pdfActivity.findCachedViewById(R.id.progressBar)).setMax(((PDFView) pdfActivity.findCachedViewById(R.id.pdfView)).getPageCount());
        ((ProgressBar) pdfActivity.findCachedViewById(R.id.progressBar)).setProgress(i + 1);
    }
}
