/*
 * Runnable that calls finish() on the splash activity it holds when it runs, so closing the
 * activity can be scheduled rather than done at once.
 */
package app.library;

import com.selvivik.webcam.Splash_Activity;

public final class FinishActivityRunnable implements Runnable {
    public final Splash_Activity activity;

    public FinishActivityRunnable(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
