package app.library;

import android.app.Activity;

import com.selvivik.webcam.MainActivity;

import com.google.android.gms.tasks.OnFailureListener;

/** Finishes the activity when the task it listens to fails. */
public final class FinishOnFailureListener implements OnFailureListener {

    public final MainActivity activity;

    /**
     * Creates a new {@code FinishOnFailureListener}.
     *
     * @param activity the activity to finish
     */
    public FinishOnFailureListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(final Exception e) {
        Activity activity = this.activity;
        activity.finish();
    }
}
