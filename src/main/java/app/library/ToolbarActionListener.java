package app.library;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.selvivik.webcam.MainActivity;
import com.selvivik.webcam.PDFViewActivity;
import com.selvivik.webcam.R;
import com.selvivik.webcam.core.PDFView;

import app.ads.ServiceLogger;
import app.analytics.Analytics;
import app.base.CallbackHolder;
import app.compat.ResourceAccess;
import app.flow.ReviewFlowListener;
import app.remote.ReviewRequestRunnable;
import app.review.ReviewClient;
import app.review.ReviewError;
import app.review.ReviewService;
import app.tasks.DefaultExecutors;
import app.tasks.FailureCallback;
import app.tasks.PendingTask;
import app.tasks.TaskExecutor;
import app.tasks.TaskSource;
import app.ui.util.Checks;
import app.viewer.ActivityCallback;

/**
 * Action type 0 asks for an in-app review from MainActivity; any other value reloads the PDF in
 * PDFViewActivity with the other swipe orientation.
 */
public final class ToolbarActionListener implements View.OnClickListener {
    public final int actionType;
    public final CallbackHolder host;

    public ToolbarActionListener(CallbackHolder host, int actionType) {
        this.actionType = actionType;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                MainActivity activity = (MainActivity) this.host;
                int defaultIndex = MainActivity.defaultIndex;
                Context applicationContext = activity.getApplicationContext();
                // Falls back to the activity itself if no application context is available.
                Context context = applicationContext == null ? activity : applicationContext;
                ReviewClient reviewClient = new ReviewClient(new ReviewService(context));
                ReviewService service = reviewClient.service;
                ServiceLogger logger = ReviewService.logger;
                logger.info("requestInAppReview (%s)", service.packageName);
                PendingTask task;
                // With no store connection, the task is completed right away with a review error,
                // so only the failure path runs.
                if (service.connection == null) {
                    logger.error("Play Store app is either not installed or not the official version");
                    ReviewError error = new ReviewError();
                    task = new PendingTask<>();
                    synchronized (task.lock) {
                        // A task may complete only once; a second completion throws.
                        if (task.complete) {
                            throw new IllegalStateException("Task is already complete");
                        }
                        task.complete = true;
                        task.exception = error;
                    }
                    // Listeners already registered are told about the failed completion straight
                    // away.
                    task.listeners.flush(task);
                } else {
                    TaskSource source = new TaskSource();
                    service.connection.execute(new ReviewRequestRunnable(service, source, source, 1), source);
                    task = source.task;
                }
                ReviewFlowListener listener = new ReviewFlowListener(activity, reviewClient);
                TaskExecutor executor = DefaultExecutors.main;
                task.addListener(executor, listener);
                FinishOnFailureListener failureListener = new FinishOnFailureListener(activity);
                task.listeners.add(new FailureCallback(executor, failureListener));
                // Listeners added after the task has finished still get called here.
                task.dispatchIfComplete();
                return;
            default:
                PDFViewActivity activity2 = (PDFViewActivity) this.host;
                int marker = PDFViewActivity.instanceMarker;
                Checks.checkParameter("this$0", activity2);

                Analytics.logEvent(activity2, "button_orientation");

                // The configurator must already exist; if it is unset, an error is thrown before
                // anything is changed.
                PDFView.Configurator swipeConfig = activity2.configurator;
                if (swipeConfig == null) {
                    Checks.throwUninitialized("configurator");
                    throw null;
                }
                // Copies the view's current orientation, page and page mode into the configurator
                // before reloading, so the reader stays on the same page.
                swipeConfig.swipeVertical = ((PDFView) activity2.findCachedView(R.id.pdfView)).swipeVertical;

                PDFView.Configurator pageConfig = activity2.configurator;
                if (pageConfig == null) {
                    Checks.throwUninitialized("configurator");
                    throw null;
                }
                pageConfig.defaultPage = ((PDFView) activity2.findCachedView(R.id.pdfView)).getCurrentPage();

                PDFView.Configurator modeConfig = activity2.configurator;
                if (modeConfig == null) {
                    Checks.throwUninitialized("configurator");
                    throw null;
                }
                modeConfig.pageMode = ((PDFView) activity2.findCachedView(R.id.pdfView)).pageMode;
                PDFView.Configurator listenerConfig = activity2.configurator;
                if (listenerConfig == null) {
                    Checks.throwUninitialized("configurator");
                    throw null;
                }
                listenerConfig.listener = new ActivityCallback(activity2);
                PDFView.Configurator loadConfig = activity2.configurator;
                if (loadConfig == null) {
                    Checks.throwUninitialized("configurator");
                    throw null;
                }
                // Reloads the document with the copied settings and a new activity callback.
                loadConfig.load();
                Object lock = ResourceAccess.lock;
                ((ImageView) activity2.findCachedView(R.id.btnOrintaion)).setImageDrawable(ResourceAccess.DrawableLoader.load(activity2, ((PDFView) activity2.findCachedView(R.id.pdfView)).swipeVertical ? R.drawable.horizontal_two : R.drawable.vertical_two));
                return;
        }
    }
}
