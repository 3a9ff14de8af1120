/*
 * Checks that the messaging service posts a notification only for messages that carry notification
 * fields. receive() hands a Bundle to a newly created service as a RemoteMessage and returns every
 * notification the shadowed NotificationManager then holds, so each test asserts on what that one
 * message posted.
 */
package com.selvivik.webcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyMsgServiceTest {

    private List<Notification> receive(Bundle message) {
        message.putString("from", "sender");
        // setupService creates the service and runs its onCreate before the message is delivered.
        Robolectric.setupService(MyMsgService.class).onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void messageWithNotificationPostsItWithAnIntentToTheSplash() {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New PDF tools");
        message.putString("gcm.n.body", "Open the app to see them");
        List<Notification> posted = receive(message);

        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        // The message sets no channel, so this id comes from the service itself.
        assertEquals("1", notification.getChannelId());
        assertEquals("New PDF tools", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Open the app to see them", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Splash_Activity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        Bundle message = new Bundle();
        message.putString("key", "value");
        // A Bundle with no gcm.n. keys is a data-only message, and nothing is posted for it.
        assertTrue(receive(message).isEmpty());
    }
}
