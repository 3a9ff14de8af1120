package com.selvivik.webcam;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import k8.d0_2;

import q.h_2;

public class MyMsgService extends FirebaseMessagingService {

    @Override
    public final void d(d0_2 remoteMessage) {
        Log.d("MyMsgService", "From: " + remoteMessage.q.getString("from"));

        // Logs the data payload only when the map is not empty.
        if (((h_2) remoteMessage.y()).s > 0) {
            Log.d("MyMsgService", "Message data payload: " + remoteMessage.y());
        }

        if (remoteMessage.z() != null) {
            String messageBody = remoteMessage.z().b;
            Log.d("MyMsgService", "Message Notification Body: " + messageBody);
        }

        // A data-only message carries no notification to show.
        if (remoteMessage.z() == null) {
            return;
        }

        Intent intent = new Intent(MyMsgService.this, Splash_Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, 0);


        // Channel "1" is the one created in the application's onCreate.
        a0.d0_2 notificationBuilder = new a0.d0_2(this, "1");
        notificationBuilder.s.icon = R.drawable.splash_icon__2_;
        notificationBuilder.e = a0.d0_2.b(remoteMessage.z().a);
        notificationBuilder.f = a0.d0_2.b(remoteMessage.z().b);
        notificationBuilder.c(true);
        notificationBuilder.g = pendingIntent;
        notificationBuilder.j = 0;
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // A fixed id of 0 means each new message replaces the previous notification.
        notificationManager.notify(0, notificationBuilder.a());
    }

    @Override
    public final void e() {

    }
}
