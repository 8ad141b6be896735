/*
 * Robolectric tests for the home screen with a signed-in user. They cover the live coin text, the
 * Input Code card's visibility, the exit confirmation on back, and which screen each card opens.
 * Every card shows a loading dialog for 3 s before starting its screen. Home is built directly,
 * and the main looper is idled so its startup reads finish before the checks.
 */
package com.velnelin.ugifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void cleanStandIns() throws Exception {
        // Runs before every test so StandIns state from an earlier test is reset.
        StandIns.reset();
    }

    private static activity_home home() {
        activity_home home = Robolectric.buildActivity(activity_home.class).setup().get();
        // Runs the work Home posted at startup so the user's coins and card state are on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String coins(activity_home home) {
        return ((TextView) home.findViewById(R.id.textViewCoins)).getText().toString();
    }

    private static CharSequence message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText();
    }

    @Test
    public void showsLiveCoinsAndInputCodeCard() throws Exception {
        // The user is not referred and has 120 coins, so the Input Code card shows.
        String uid = StandIns.user("ann@example.com", 120, 10, false);
        activity_home home = home();
        assertEquals("120", coins(home));
        assertFalse(home.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.InputCode).getVisibility());

        // The coins are changed after Home is open, and Home still shows 345, so it keeps
        // listening instead of reading once.
        StandIns.users().child(uid).child("coins").setValue("345");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("345", coins(home));

        // A new Home opened for a referred user shows the card GONE.
        StandIns.user("bob@example.com", 5, 10, true);
        assertEquals(View.GONE, home().findViewById(R.id.InputCode).getVisibility());
    }

    @Test
    public void backAsksThenYesCloses() throws Exception {
        StandIns.user("ann@example.com", 0, 10, true);
        activity_home home = home();
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit ?", message(dialog).toString());
        // The exit dialog's buttons are swapped from the usual meaning: positive is "No" and keeps
        // Home open, negative is "Yes" and finishes it.
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    // clicks the card; after the loading dialog's 3 s gives the started screen's class name, if any
    private static String opens(activity_home home, int card) {
        home.findViewById(card).performClick();
        assertTrue(home.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // Nothing has started at 2900 ms, so the screen starts within the last 100 ms of the 3 s
        // delay.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(home.loadingDialog.isShowing());
        Intent next = shadowOf(home).getNextStartedActivity();
        // Returns null when a card shows a message instead of starting a screen.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void cardsOpenTheirScreensAfterLoading() throws Exception {
        // 249 coins is one below the Input Code minimum.
        String uid = StandIns.user("ann@example.com", 249, 10, false);
        activity_home home = home();
        assertEquals(activity_profile.class.getName(), opens(home, R.id.Profile));
        assertEquals(activity_lucky_wheel.class.getName(), opens(home, R.id.SpinandEarn));
        assertEquals(activity_invite.class.getName(), opens(home, R.id.Invite));
        assertEquals(activity_wallet.class.getName(), opens(home, R.id.Wallet));
        assertEquals(History.class.getName(), opens(home, R.id.Transcation));
        // With 249 coins the card starts no screen and shows the 250-coin message instead.
        assertNull(opens(home, R.id.InputCode));
        assertEquals("You should have 250 Coins to Input Code.",
                message((AlertDialog) ShadowDialog.getLatestDialog()).toString());

        // At exactly 250 coins the card opens Input Code, so the minimum includes 250 itself.
        StandIns.users().child(uid).child("coins").setValue("250");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity_inputcode.class.getName(), opens(home, R.id.InputCode));
    }
}
