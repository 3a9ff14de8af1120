package com.selvivik.webcam;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExitSheetTest {

    /** Back on the main screen, then the sheet it opens (after the interstitial, if any). */
    private static Dialog pressBack(MainActivity activity) {
        activity.onBackPressed();
        // A second of clock lets a loaded interstitial show and close before the sheet is looked
        // for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(sheet.findViewById(R.id.btn_exit) != null);
        return sheet;
    }

    @Test
    public void backOpensTheSheetCancelKeepsTheAppExitFinishesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Dialog sheet = pressBack(activity);
        // Cancel must only close the sheet. The app keeps running.
        sheet.findViewById(R.id.btn_cancel).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(activity.isFinishing());

        // No store app here: the review request fails and the failure path finishes the app.
        pressBack(activity).findViewById(R.id.btn_exit).performClick();
        // Gives the failing review request time to call back and finish the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }
}
