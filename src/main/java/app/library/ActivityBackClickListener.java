package app.library;

import android.content.Intent;
import android.view.View;

import com.selvivik.webcam.MainActivity;
import com.selvivik.webcam.PDFViewActivity;
import com.selvivik.webcam.Premium_Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Back/close listener shared by the PDF viewer and the premium screen. On the premium screen
 * the first launch opens {@link MainActivity} before the screen finishes.
 */
public final class ActivityBackClickListener implements View.OnClickListener {

    public final int callerType;
    public final AppCompatActivity host;

    /**
     * Creates a new {@code ActivityBackClickListener}.
     *
     * @param host       the activity hosting the callback
     * @param callerType 0 for the PDF viewer, any other value for the premium screen
     */
    public ActivityBackClickListener(final AppCompatActivity host, final int callerType) {
        this.callerType = callerType;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.callerType) {
            case 0: {
                PDFViewActivity pdfActivity = (PDFViewActivity) this.host;
                pdfActivity.onBackPressed();
                return;
            }
            default: {
                Premium_Activity premiumActivity2 = (Premium_Activity) this.host;
                // The flag is treated as true when missing, so only the first close opens
                // MainActivity; it is cleared before that activity starts.
                if (premiumActivity2.prefsHelper.preferences.getBoolean("appLaunchFirstTime", true)) {
                    premiumActivity2.prefsHelper.preferences.edit().putBoolean("appLaunchFirstTime", false).apply();
                    Intent intent = new Intent(premiumActivity2, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    premiumActivity2.startActivity(intent);
                }
                // Runs on every close, whether or not MainActivity was started.
                premiumActivity2.finish();
            }
        }
    }
}
