/*
 * Drives the app's ad flows under Robolectric: the splash interstitial, the native banner on the
 * main screen, the interstitial shown before the exit sheet, and the app-open ad on return to the
 * foreground. Each flow is checked with ads on and with the remove-ads flag set. Two MyApplication
 * subclasses, chosen per test by @Config, set preferences or network state in attachBaseContext,
 * before the application's own onCreate. Helpers run the main looper, read the next started
 * activity, and find the registered AppOpenManagerSplash by reflection. Most tests therefore check
 * which screen opens and what is shown rather than calling ad callbacks.
 */
package com.selvivik.webcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.library.SplashAdLoadCallback;
import app.library.SplashFullScreenCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvivik.webcam.ads.AppOpenManagerSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The app as it starts for a user who bought "remove ads" before. */
    public static class PaidApp extends MyApplication {
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            // Written with commit() right after the base context is attached, so the flag is
            // already stored when MyApplication's onCreate runs.
            getSharedPreferences("IS_App_pro", MODE_PRIVATE).edit().putBoolean("com.selvivik.removead", true).commit();
        }
    }

    /** The app on a phone with no mobile radio, online over Wi-Fi. */
    public static class WifiOnlyApp extends MyApplication {
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            // Mobile info is removed while a connected Wi-Fi network is registered and made
            // active, so code asking for the mobile network gets null and the active network is
            // Wi-Fi.
            ShadowConnectivityManager network = shadowOf((ConnectivityManager) base.getSystemService(CONNECTIVITY_SERVICE));
            NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
            network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
            network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
            network.setActiveNetworkInfo(wifi);
        }
    }

    private static void idle() {
        // Runs every task already queued on the main looper without moving the clock, so delayed
        // posts such as timers stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextScreen(Activity activity) {
        // Pops the next started activity's intent from the shadow; null means no screen has been
        // started yet.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The app-open manager that MyApplication registered, if any. */
    private static AppOpenManagerSplash appOpenManager() {
        // Reads the application's private list of registered lifecycle callbacks; the method
        // returns null when no AppOpenManagerSplash was registered.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManagerSplash) {
                return (AppOpenManagerSplash) callback;
            }
        }
        return null;
    }

    /** The main screen, after a start as a phone's. */
    private static ActivityController<MainActivity> mainScreen() throws Exception {
        StartApp.installApp();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Idles after setup so the work that startup queued on the main thread runs before the
        // test goes on.
        idle();
        return main;
    }

    /** The screen is sent home, and is brought back. */
    private static void homeAndBack(ActivityController<MainActivity> main) {
        // Stopping, letting one second pass, then restarting and resuming stands for leaving the
        // app and coming back; the final idle lets the foreground handling run.
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().start().resume();
        idle();
    }

    @Test
    public void theSplashShowsItsInterstitialAndItsDismissalOpensTheNextScreen() {
        // setup() runs create, start and resume; the idle then delivers the queued work without
        // moving the clock.
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        idle();

        // Shown (the splash drops the ad when it shows) and dismissed: the next screen opens
        // with no clock run, so neither timer took it there.
        assertNull(splash.interstitialAd);
        assertEquals(Privacy_Policy.class.getName(), nextScreen(splash));
    }

    @Test
    @Config(application = PaidApp.class)
    public void withAdsRemovedTheSplashRequestsNoAdAndLeavesAfterSixSeconds() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        idle();
        // With no ad to wait for, nothing has started before the clock moves; advancing six
        // seconds lets the splash's delayed start fire.
        assertNull(nextScreen(splash));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(Privacy_Policy.class.getName(), nextScreen(splash));
    }

    @Test
    public void aFailedSplashLoadOpensTheNextScreenAtOnce() {
        // Created, with its ad requested and no answer yet.
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).create().get();
        assertNull(nextScreen(splash));

        // Calls the load callback's failure method directly; the next screen must start from this
        // call, with no clock run.
        new SplashAdLoadCallback(splash).onAdFailedToLoad(new LoadAdError(3, "No fill", "com.google.android.gms.ads"));
        assertEquals(Privacy_Policy.class.getName(), nextScreen(splash));
    }

    @Test
    public void aSplashAdThatFailsToShowStillOpensTheNextScreen() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).create().get();
        assertNull(nextScreen(splash));

        // The show-failure path is driven the same way, so the next screen must start from the
        // callback itself and not from a timer.
        new SplashFullScreenCallback(splash).onAdFailedToShowFullScreenContent(new AdError(0, "Internal error", "com.google.android.gms.ads"));
        assertEquals(Privacy_Policy.class.getName(), nextScreen(splash));
    }

    @Test
    public void theNativeBannerIsBoundIntoTheMainScreen() {
        // The screen before the main one (here the splash) has the native ad requested.
        Robolectric.buildActivity(Splash_Activity.class).setup();
        idle();
        // The main screen is built after the splash was idled, so its banner must hold a
        // NativeAdView with its headline and call-to-action filled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        FrameLayout banner = main.findViewById(R.id.frame_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof NativeAdView);
        assertEquals("Test ad", ((TextView) banner.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Open", ((TextView) banner.findViewById(R.id.ad_call_to_action)).getText().toString());
    }

    @Test
    @Config(application = WifiOnlyApp.class)
    public void overWifiWithoutAMobileRadioTheSplashAdAndTheBannerAreShown() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        idle();
        assertEquals(Privacy_Policy.class.getName(), nextScreen(splash)); // the ad was shown
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The visible banner shows that the native ad also loads on the Wi-Fi-only network.
        assertEquals(View.VISIBLE, main.findViewById(R.id.frame_banner).getVisibility());
    }

    @Test
    @Config(application = PaidApp.class)
    public void withAdsRemovedTheMainScreenShowsNoBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With ads removed the application has no loader, and the banner frame stays hidden and
        // empty.
        assertNull(((MyApplication) main.getApplication()).adsLoader);
        FrameLayout banner = main.findViewById(R.id.frame_banner);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void backShowsTheInterstitialBeforeTheExitSheet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loader sits on the application, not on the activity, so the test can load and
        // inspect its interstitial directly.
        AdsLoader loader = ((MyApplication) main.getApplication()).adsLoader;
        loader.loadInterstitialAd(); // as opening the PDF viewer does
        idle();
        assertNotNull(loader.interstitialAd);

        // Right after back there is no dialog yet; only the idle lets the ad's dismissal run and
        // open the sheet.
        main.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog()); // the ad is on screen first
        idle();
        assertNull(loader.interstitialAd); // shown, so used up
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertNotNull(exit.findViewById(R.id.btn_exit));
    }

    @Test
    @Config(application = PaidApp.class)
    public void withAdsRemovedBackOpensTheExitSheetWithoutAnAd() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Without a loader, back opens the sheet at once with no idle, and the sheet's ad area is
        // hidden.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(View.GONE, exit.findViewById(R.id.frame_ad_rectangle).getVisibility());
    }

    @Test
    public void theAppOpenAdShowsWhenTheAppReturnsToTheForeground() throws Exception {
        ActivityController<MainActivity> main = mainScreen();
        // The ad loaded during startup is kept so it can be compared with the one held after the
        // return.
        Object loaded = appOpenManager().appOpenAd;
        assertNotNull(loaded);
        homeAndBack(main);

        // The manager's log line shows the show path ran; by now both the show and its dismissal
        // have finished inside homeAndBack's idle.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> log.msg.equals("Will show ad.")));
        // Shown, then dismissed: the ad was dropped and the next one loaded.
        assertFalse(AppOpenManagerSplash.isShowingAd);
        assertNotNull(appOpenManager().appOpenAd);
        // A different object shows a fresh ad was loaded rather than the old one kept.
        assertNotSame(loaded, appOpenManager().appOpenAd);
    }

    @Test
    @Config(application = PaidApp.class)
    public void withAdsRemovedNoAppOpenAdIsLoadedOrShown() throws Exception {
        homeAndBack(mainScreen());

        // Even after a trip home and back, no app-open manager is registered.
        assertNull(appOpenManager());
    }
}
