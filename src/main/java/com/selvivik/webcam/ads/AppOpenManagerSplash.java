/*
 * Loads and shows app-open ads for the whole application. The constructor registers for every
 * activity's lifecycle callbacks, which keep currentActivity set to the latest started or resumed
 * activity. It also observes the process lifecycle, whose ON_START comes when the app reaches the
 * foreground. loadAd holds at most one ad in appOpenAd and starts no second request while one is
 * pending. onStart shows the held ad on currentActivity unless ads are removed, the splash is in
 * front, or an ad is already showing; in the other cases it asks for a new load.
 */
package com.selvivik.webcam.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import adcallbacks.AppOpenAdContentCallback;

import app.library.BillingManager;

import com.selvivik.webcam.MyApplication;
import com.selvivik.webcam.R;
import com.selvivik.webcam.Splash_Activity;

import java.util.Date;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManagerSplash implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public BillingManager sharedPrefsHolder;
    public Activity currentActivity;
    public MyApplication application;
    /**
     * Static, so one value is shared by every instance; onStart reads it to avoid showing a second
     * ad over one on screen.
     */
    public static boolean isShowingAd = false;
    public boolean isLoadingAd = false;

    public AppOpenManagerSplash(MyApplication myApplication) {
        this.application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        sharedPrefsHolder = new BillingManager(myApplication);
    }

    public void loadAd() {
        // Do not load ad if there is an unused ad or one is already loading.
        if (appOpenAd != null || isLoadingAd) {
            return;
        }

        // Create a new callback for ad loading
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Handle the loaded ad
                appOpenAd = ad;
                // Both callbacks reset the loading flag, so the next loadAd can proceed after
                // either success or failure.
                isLoadingAd = false;

                new Date().getTime();
                Log.d("AppOpenManager", "onAdLoaded: ");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                isLoadingAd = false;
                // The error is wrapped in an Exception only so Log.e prints it with a stack trace.
                Exception e = new Exception(loadAdError.toString());
                Log.e("AppOpenManager", "onAdFailedToLoad: ", e);
            }
        };

        // Build a default ad request
        AdRequest.Builder aBuilder = new AdRequest.Builder();
        AdRequest aRequest = aBuilder.build();

        // Set ad loading flag and load the ad
        isLoadingAd = true;
        // Loads with the application context rather than an activity, so the request does not
        // depend on which activity is alive.
        AppOpenAd.load(this.application, application.getString(R.string.AD_UNIT_ID), aRequest, loadCallback);
    }

    /**
     * Process-level ON_START, fired when the app as a whole comes to the foreground, not each time
     * an activity starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Skip when ads are removed or the splash screen is in front
        if (!sharedPrefsHolder.prefs.getBoolean("com.selvivik.removead", false)
                && !(currentActivity instanceof Splash_Activity)) {
            if (!isShowingAd && appOpenAd != null) {
                Log.d("AppOpenManager", "Will show ad.");

                // Set full screen content callback and show the ad
                AppOpenAdContentCallback fullScreenContentCallback = new AppOpenAdContentCallback(this);

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                // Reached both when an ad is already showing and when none is held; loadAd itself
                // returns early if an ad is held or a load is pending.
                loadAd();
            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Load an ad whenever an activity is created
        loadAd();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that was not the current activity.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {}
}
