/*
 * Handles incoming Firebase Cloud Messaging messages. It logs the sender, the data payload and the
 * notification body. For messages carrying a notification, it posts a local notification on
 * channel "1", created in MyApplication, whose tap opens Splash_Activity with the NEW_TASK and
 * CLEAR_TOP flags.
 */
package com.selvivik.webcam;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyMsgService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyMsgService", "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.d("MyMsgService", "Message data payload: " + remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            String messageBody = remoteMessage.getNotification().getBody();
            Log.d("MyMsgService", "Message Notification Body: " + messageBody);
        }

        // A data-only message carries no notification to show.
        if (remoteMessage.getNotification() == null) {
            return;
        }

        Intent intent = new Intent(MyMsgService.this, Splash_Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, 0);


        // Channel id "1" must match the channel MyApplication creates, or on Android O and later
        // the notification is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "1");
        notificationBuilder.setSmallIcon(R.drawable.splash_icon__2_);
        notificationBuilder.setContentTitle(remoteMessage.getNotification().getTitle());
        notificationBuilder.setContentText(remoteMessage.getNotification().getBody());
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The notification id is fixed at 0, so each new message replaces the previous
        // notification instead of stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public final void onDeletedMessages() {

    }
}
