/*
 * Drives sign-in end to end under Robolectric: the splash either opens Home for a user StandIns
 * has already signed in, or opens Login, whose Google button starts the account chooser; its
 * answer is fed back with receiveResult. Each test starts from StandIns.reset, so no user, record
 * or topic survives from an earlier test. Outcomes are checked on the next started activity, on
 * records read back through StandIns.read, and on the activity's own firebaseAuth and
 * loadingDialog fields.
 */
package com.velnelin.ugifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void cleanStandIns() throws Exception {
        StandIns.reset();
    }

    /**
     * Builds the splash and advances the main looper 5000 ms so its delayed start runs;
     * SplashScreenTest shows nothing starts at 4900 ms. isFinishing confirms the splash closes
     * itself after handing over.
     */
    private static Intent splashNext() {
        activity_splash_screen splash = Robolectric.buildActivity(activity_splash_screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    // clicks "Sign in with Google" and answers the started account chooser; gives the next screen
    private static Intent signIn(activity_login login, int resultCode, Intent result) {
        login.findViewById(R.id.google_signin).performClick();
        Intent chooser = shadowOf(login).getNextStartedActivity();
        // The started intent must target the platform's account picker for Google accounts;
        // comparing components ignores the extras.
        assertEquals(AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"},
                null, null, null, null).getComponent(), chooser.getComponent());
        // Delivering the result and then idling lets the activity's result handling and its posted
        // callbacks run before the next started intent is read; that intent is null when nothing
        // was started.
        shadowOf(login).receiveResult(chooser, resultCode, result);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(login).getNextStartedActivity();
    }

    private static Intent picked(String email) {
        return new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google");
    }

    @Test
    public void splashOpensHomeForSignedInUser() throws Exception {
        StandIns.user("ann@example.com", 40, 10, true);
        assertEquals(activity_home.class.getName(), splashNext().getComponent().getClassName());
        // Reads the private topics field by reflection to check that opening Home for a signed-in
        // user subscribed to the general topic.
        Field topics = FirebaseMessaging.class.getDeclaredField("topics");
        topics.setAccessible(true);
        assertTrue(((Collection<?>) topics.get(FirebaseMessaging.getInstance())).contains("general"));
    }

    @Test
    public void newAccountGetsRecordAndOpensHome() {
        // Login is built from the intent the splash started, as in a real launch, with no user
        // record present.
        activity_login login = Robolectric.buildActivity(activity_login.class, splashNext()).setup().get();
        Intent home = signIn(login, Activity.RESULT_OK, picked("jane.doe@example.com"));
        assertEquals(activity_home.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());

        String uid = login.firebaseAuth.getCurrentUser().getUid();
        Map<?, ?> user = StandIns.read("Users/" + uid);
        assertEquals("{coins=0, email=jane.doe@example.com, isRefered=false, myCode=janedoe, "
                + "name=jane.doe@example.com, spin=10, uid=" + uid + "}", String.valueOf(user));
        // Refer/<code> maps the code to itself next to the uid, the shape StandIns.user also
        // writes.
        assertEquals("{janedoe=janedoe, uid=" + uid + "}", String.valueOf(StandIns.read("Refer/janedoe")));
    }

    @Test
    public void knownAccountKeepsItsCoins() throws Exception {
        // The record exists before sign-in, so Login must reuse this uid and leave coins and the
        // referral flag as they are instead of writing a new record.
        String uid = StandIns.user("jane.doe@example.com", 700, 3, true);
        activity_login login = Robolectric.buildActivity(activity_login.class).setup().get();
        Intent home = signIn(login, Activity.RESULT_OK, picked("jane.doe@example.com"));
        assertEquals(activity_home.class.getName(), home.getComponent().getClassName());
        assertEquals(uid, login.firebaseAuth.getCurrentUser().getUid());
        Map<?, ?> user = StandIns.read("Users/" + uid);
        // Values are stored as strings, hence "700" and "true".
        assertEquals("700", user.get("coins"));
        assertEquals("true", user.get("isRefered"));
    }

    @Test
    public void cancelledSignInShowsToastAndClosesLoading() {
        activity_login login = Robolectric.buildActivity(activity_login.class).setup().get();
        // A cancelled chooser starts no activity, so signIn returns null.
        assertNull(signIn(login, Activity.RESULT_CANCELED, null));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to sign in"));
        assertFalse(login.loadingDialog.isShowing());
        assertNull(login.firebaseAuth.getCurrentUser());
        // Null for the whole Users node means no record at all was written.
        assertNull(StandIns.read("Users"));
    }
}
