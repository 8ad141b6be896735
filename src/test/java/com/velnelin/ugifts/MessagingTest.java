/*
 * Checks that a push message delivered as a messaging event reaches MyMessagingService and is
 * posted as a notification. The splash is built first only to create the channel the service posts
 * to. The manifest query then confirms the event is routed to the app's service before that
 * service is created and started with the event intent itself.
 */
package com.velnelin.ugifts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    @Before
    public void cleanStandIns() throws Exception {
        StandIns.reset();
    }

    @Test
    public void deliveredMessageIsNotified() {
        Robolectric.buildActivity(activity_splash_screen.class).setup(); // creates the channel
        Bundle bundle = new Bundle();
        // Title and body travel under the notification extras keys a Firebase notification message
        // uses.
        bundle.putString("gcm.notification.title", "Bonus day");
        bundle.putString("gcm.notification.body", "Spins give double coins today");
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(bundle);
        // the manifest routes the event to the app's service
        assertEquals(MyMessagingService.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentServices(new Intent(event).setPackage("com.velnelin.ugifts"), 0)
                .get(0).serviceInfo.name);

        // Starting the service with the event intent makes it handle the message; exactly one
        // notification must follow, on the channel the splash created.
        Robolectric.buildService(MyMessagingService.class, event).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Bonus day", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Spins give double coins today", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals("MyNotifications", manager.getNotificationChannel(posted.get(0).getChannelId()).getId());
    }
}
