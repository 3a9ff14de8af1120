package app.flow;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.selvivik.webcam.MainActivity;

/**
 * Exit sheet: once the review request succeeds, shows the in-app review and finishes the activity
 * when the review flow is over. A failed request is left to FinishOnFailureListener.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {

    public final MainActivity activity;
    public final ReviewManager reviewManager;

    public ReviewFlowListener(MainActivity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // getResult() is read only after success, since on a failed task it throws.
        if (task.isSuccessful()) {
            // The activity finishes when the review flow completes, whatever its outcome.
            reviewManager.launchReviewFlow(activity, task.getResult())
                    .addOnCompleteListener(flow -> activity.finish());
        }
    }
}
