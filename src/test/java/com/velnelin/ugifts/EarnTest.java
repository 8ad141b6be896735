/*
 * Robolectric tests for Home's earning cards. Each test starts from a referred user with 10 coins
 * and one spin and triggers a card. It then checks the reward dialog's text and the coin count
 * Home displays. Amounts that vary are read from the dialog with won() and checked by adding them
 * to the starting 10.
 */
package com.velnelin.ugifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

// Home's earning cards: Watch & Earn, Survey & Earn, Task Offer and Spin & Earn, on the ad and survey stand-ins
@RunWith(RobolectricTestRunner.class)
public class EarnTest {
    @Before
    public void cleanStandIns() throws Exception {
        // Runs before every test so StandIns state from an earlier test is reset.
        StandIns.reset();
    }

    // a signed-in user with 10 coins and one spin, on Home as the splash opens it
    private static activity_home home() throws Exception {
        // The user is referred, so the Input Code card plays no part. The 10 coins are the base
        // every expected total adds to, and the single spin feeds the wheel test.
        StandIns.user("ann.lee@mail.com", 10, 1, true);
        return StandIns.home();
    }

    private static void click(android.app.Activity screen, int id) {
        screen.findViewById(id).performClick();
        // idle(0) runs only the click's immediate work; anything delayed needs a separate idle
        // call.
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    // the amount a win message names
    private static int won() {
        // Drops every non-digit and parses what remains, so "You Have Won 7 Coins from Spin &
        // Earn." gives 7. Two numbers in one message would run together into one.
        return Integer.parseInt(message().replaceAll("\\D", ""));
    }

    private static String coins(activity_home home) {
        return ((TextView) home.findViewById(R.id.textViewCoins)).getText().toString();
    }

    @Test
    public void watchAndEarnAddsFourCoinsOncePerLoadedVideo() throws Exception {
        activity_home home = home();
        click(home, R.id.WatchandEarn);
        // The first click pays 4, so 10 + 4 = 14.
        assertEquals("You have won 4 from Watch and Earn.", message());
        assertEquals("14", coins(home));

        // A second click finds no loaded video, is refused, and leaves the coins at 14.
        click(home, R.id.WatchandEarn);
        assertEquals("Video is not Available.", message());
        assertEquals("14", coins(home));
    }

    @Test
    public void completedSurveyAddsItsRewardThenNoneIsAvailable() throws Exception {
        activity_home home = home();
        // Opening Home already shows a survey offer dialog; accepting it completes the survey and
        // pays whatever amount it reports.
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message().startsWith("Survey Offer is Available."));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        int reward = won();
        assertTrue(reward > 0);
        assertEquals("You Have Won " + reward + " Coins from Survey & Earn.", message());
        // Worked example: a reward of 25 would show the coins as 35.
        assertEquals(String.valueOf(10 + reward), coins(home));

        // After one completed survey, the card reports that none is available.
        click(home, R.id.SurveyOffer);
        assertEquals("Survey is not Available.", message());
    }

    @Test
    public void taskOfferAddsTheOfferAfterTheLoadingDialog() throws Exception {
        activity_home home = home();
        click(home, R.id.TaskOffer);
        // Task Offer shows the loading dialog first and reports the win only once 3 s have passed.
        assertTrue(home.loadingDialog.isShowing());
        idle(3000);
        assertFalse(home.loadingDialog.isShowing());
        int amount = won();
        assertTrue(amount > 0);
        assertEquals("You Have Won " + amount + " from Task Offer.", message());
        assertEquals(String.valueOf(10 + amount), coins(home));

        // the wall's balance was deducted: the next offer pays only itself
        click(home, R.id.TaskOffer);
        // Each later click also waits out the loading dialog.
        idle(3000);
        assertEquals("You Have Won " + amount + " from Task Offer.", message());
        // Worked example: with an offer of 5, the coins go 10, 15, 20; each click adds the offer's
        // amount once, never a running balance.
        assertEquals(String.valueOf(10 + 2 * amount), coins(home));
    }

    private static String spins(activity_lucky_wheel wheel) {
        return ((TextView) wheel.findViewById(R.id.spinleft)).getText().toString();
    }

    // the user has one spin: Play wins a prize and uses it; then Play is refused until the video adds a spin
    @Test
    public void playWinsPrizeUsingASpinAndVideoAddsOne() throws Exception {
        activity_home home = home();
        click(home, R.id.SpinandEarn);
        // Home starts the wheel screen only after its 3 s loading delay, so the intent is read
        // after idling.
        idle(3000);
        activity_lucky_wheel wheel = Robolectric.buildActivity(activity_lucky_wheel.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The wheel screen gets 4 s of looper time before its spin count is checked.
        idle(4000);
        assertEquals("1", spins(wheel));

        click(wheel, R.id.play);
        // 5 s of looper time lets the spin end and the prize dialog appear; the prize must lie
        // between 1 and 12.
        idle(5000);
        int prize = won();
        assertTrue(prize >= 1 && prize <= 12);
        assertEquals("You Have Won " + prize + " Coins from Spin & Earn.", message());
        assertEquals("0", spins(wheel));
        // Home stays open under the wheel screen, and its coin text shows 10 + prize.
        assertEquals(String.valueOf(10 + prize), coins(home));

        click(wheel, R.id.play);
        // With 0 spins, Play is refused and the coins are unchanged.
        assertEquals("You don't have sufficient Spin!", message());
        assertEquals(String.valueOf(10 + prize), coins(home));

        // Add grants one spin, taking the count from 0 to 1.
        click(wheel, R.id.add);
        assertEquals("1 Spin has been added to your Account.", message());
        assertEquals("1", spins(wheel));
    }
}
