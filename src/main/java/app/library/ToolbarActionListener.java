/*
 * One click listener class serving two toolbar actions, chosen by actionType at construction. Type
 * 0 treats the host as MainActivity and starts an in-app review request, with completion handled
 * by ReviewFlowListener and failure by FinishOnFailureListener. Any other type treats the host as
 * PDFViewActivity, flips the viewer between vertical and horizontal swiping, reloads it through
 * the activity's configurator and updates the orientation button. A host of the wrong activity
 * type makes the cast throw ClassCastException.
 */
package app.library;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.selvivik.webcam.MainActivity;
import com.selvivik.webcam.PDFViewActivity;
import com.selvivik.webcam.R;
import com.selvivik.webcam.core.PDFView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import analytics.Analytics;
import app.flow.ReviewFlowListener;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarActionListener implements View.OnClickListener {
    public final int actionType;
    public final AppCompatActivity host;

    public ToolbarActionListener(AppCompatActivity host, int actionType) {
        this.actionType = actionType;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                MainActivity activity = (MainActivity) this.host;
                Context applicationContext = activity.getApplicationContext();
                // Falls back to the activity itself when no application context is available.
                Context context = applicationContext == null ? activity : applicationContext;
                ReviewManager reviewClient = ReviewManagerFactory.create(context);
                // The request is asynchronous; the listeners added below run when the task
                // finishes.
                Task<ReviewInfo> task = reviewClient.requestReviewFlow();
                ReviewFlowListener listener = new ReviewFlowListener(activity, reviewClient);
                task.addOnCompleteListener(listener);
                FinishOnFailureListener failureListener = new FinishOnFailureListener(activity);
                task.addOnFailureListener(failureListener);
                return;
            default:
                PDFViewActivity activity2 = (PDFViewActivity) this.host;
                Intrinsics.checkNotNullParameter(activity2, "this$0");

                Analytics.logEvent(activity2, "button_orientation");

                PDFView.Configurator swipeConfig = activity2.configurator;
                // The Kotlin helper throws UninitializedPropertyAccessException when configurator
                // was never set, so the throw after it is not reached; each later step repeats
                // this check.
                if (swipeConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("configurator");
                    throw null;
                }
                // Sets the other orientation and copies the view's current page and page mode into
                // the configurator before reloading, so the reader stays on the same page.
                swipeConfig.swipeVertical = !((PDFView) activity2.findCachedViewById(R.id.pdfView)).swipeVertical;

                PDFView.Configurator pageConfig = activity2.configurator;
                if (pageConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("configurator");
                    throw null;
                }
                pageConfig.defaultPage = ((PDFView) activity2.findCachedViewById(R.id.pdfView)).getCurrentPage();

                PDFView.Configurator modeConfig = activity2.configurator;
                if (modeConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("configurator");
                    throw null;
                }
                modeConfig.pageMode = ((PDFView) activity2.findCachedViewById(R.id.pdfView)).pageMode;
                PDFView.Configurator listenerConfig = activity2.configurator;
                if (listenerConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("configurator");
                    throw null;
                }
                // A new callback object is set on every toggle before the reload.
                listenerConfig.listener = new PermissionAndPageCallback(activity2);
                PDFView.Configurator loadConfig = activity2.configurator;
                if (loadConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("configurator");
                    throw null;
                }
                // load() reloads the document with the changed settings. The button icon is then
                // chosen from the view's swipeVertical read after the reload: horizontal_two when
                // true, vertical_two otherwise.
                loadConfig.load();
                ((ImageView) activity2.findCachedViewById(R.id.btnOrintaion)).setImageDrawable(ContextCompat.getDrawable(activity2, ((PDFView) activity2.findCachedViewById(R.id.pdfView)).swipeVertical ? R.drawable.horizontal_two : R.drawable.vertical_two));
                return;
        }
    }
}
