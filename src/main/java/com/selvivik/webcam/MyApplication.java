/*
 * Application start-up: initializes Firebase first. Unless the remove-ad flag in BillingManager's
 * preferences is set, it checks mobile and Wi-Fi connectivity once, and only when connected
 * creates the shared AdsLoader that activities read, plus the app-open ad manager. On Android O
 * and later it registers notification channel "1", which MyMsgService posts to.
 */
package com.selvivik.webcam;

import com.google.firebase.FirebaseApp;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import app.library.BillingManager;

import com.selvivik.webcam.ads.AppOpenManagerSplash;

public class MyApplication extends Application {

    /**
     * Stays null when ads are removed or the device was offline at launch; it is not created again
     * later, so readers null-check it.
     */
    public AdsLoader adsLoader;

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);

        if (!new BillingManager(this).prefs.getBoolean("com.selvivik.removead", false)) {
            boolean isConnected = false;
            // Any exception while querying connectivity leaves isConnected false, so ads are
            // skipped instead of start-up failing.
            try {
                ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    // getNetworkInfo returns null for a type the device lacks, such as a Wi-Fi-only device's mobile.
                    NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    boolean isMobileConn = mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED;
                    boolean isWifiConn = wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED;
                    isConnected = isMobileConn || isWifiConn;
                }
            } catch (Exception ignored) {
            }

            if (isConnected) {
                adsLoader = new AdsLoader(this);
                new AppOpenManagerSplash(this);
            }
        }

        // Runs on every launch; for an id that already exists, the system keeps the one channel
        // rather than adding a second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "1";
            String name = "Channel Name";
            String description = "Notification";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
    }
}
