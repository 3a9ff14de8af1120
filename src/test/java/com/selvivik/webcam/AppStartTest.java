/*
 * Launches the app's start chain from scratch and checks which screen it ends on. On a first run
 * that is the privacy screen; once the "privacy" flag in "PdfPrefs" is true, it is the main screen
 * with its three tabs. lastScreen takes the final activity from the list that StartApp.launch
 * returns.
 */
package com.selvivik.webcam;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static Activity lastScreen() throws Exception {
        List<Activity> screens = StartApp.launch(5);
        return screens.get(screens.size() - 1);
    }

    @Test
    public void firstRunReachesThePrivacyScreen() throws Exception {
        assertEquals(Privacy_Policy.class, lastScreen().getClass());
    }

    @Test
    public void afterConsentTheStartReachesTheMainScreenWithItsThreeTabs() throws Exception {
        // The consent flag is stored with commit() before launch, so the chain passes the privacy
        // screen and reaches MainActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("PdfPrefs", Context.MODE_PRIVATE).edit().putBoolean("privacy", true).commit();
        Activity main = lastScreen();

        assertEquals(MainActivity.class, main.getClass());
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("All files", tabs.getTabAt(0).getText().toString());
        assertEquals("History", tabs.getTabAt(1).getText().toString());
        assertEquals("Favourite", tabs.getTabAt(2).getText().toString());
    }
}
