/*
 * Builds the push-messaging service with Robolectric and hands it a message whose bundle carries
 * only a notification body. Through the shadow NotificationManager it checks that exactly one
 * notification is posted, with that text and no title.
 */
package com.selmebex.makerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message that arrives is shown as a notification. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    @Test
    public void aMessageWithOnlyABodyIsShown() {
        Bundle extras = new Bundle();
        // gcm.notification.body is the bundle key from which Firebase's RemoteMessage reads a
        // notification body. No title key is set.
        extras.putString("gcm.notification.body", "Your invoice was paid");
        // create runs onCreate before the message is delivered, as the system would.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(extras));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Your invoice was paid", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE));
    }
}
