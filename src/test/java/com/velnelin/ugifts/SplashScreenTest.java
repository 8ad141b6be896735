/*
 * Checks the splash for a signed-out user: set up, it creates the notification channel, and only
 * after its delay does it start Login and finish. StandIns.reset leaves no signed-in user before
 * the test.
 */
package com.velnelin.ugifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Before
    public void cleanStandIns() throws Exception {
        StandIns.reset();
    }

    // the start: nobody signed in, so the splash opens Login once its delay has passed
    @Test
    public void opensLoginAfterDelayWhenSignedOut() {
        activity_splash_screen splash = Robolectric.buildActivity(activity_splash_screen.class).setup().get();
        assertEquals("MyNotifications", splash.getSystemService(NotificationManager.class)
                .getNotificationChannel("MyNotifications").getId());

        // Advancing 4900 ms and then 100 more fixes the delay at 5000 ms: nothing may start before
        // it, and Login must start once it is reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(activity_login.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        System.out.println("activity_splash_screen -> " + next.getComponent().getShortClassName());
    }
}
