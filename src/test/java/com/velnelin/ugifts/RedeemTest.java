/*
 * Covers the Redeem cards three ways: a redeem with exactly the cost, a refusal one coin short,
 * and cancel or an empty id. All three get the real opening intent from redeemIntent and open a
 * card's dialog with click. The coins are written through StandIns.users before each card, so
 * every case starts from a known balance. Results are checked in the database through
 * StandIns.read and in the latest dialog or toast.
 */
package com.velnelin.ugifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;

// Redeem, opened from Home -> Wallet -> Redeem Now; each card: cost, Payment Request info, history info, empty-id toast
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {
    /**
     * Per row: view id, cost in coins, the text a request's Info holds before the entered id, the
     * history info and the empty-id toast. The strings must match the app's exactly, double and
     * trailing spaces included.
     */
    private static final Object[][] CARDS = {
            {R.id.PAYTM10, 1000, "Paytm  ₹10 to Number :- ", "Paytm Transfer :- ₹ 10", "Enter your PAYTM Number!"},
            {R.id.PAYTM25, 2500, "Paytm  ₹25 to Number :- ", "Paytm Transfer :- ₹ 25", "Enter your PAYTM Number!"},
            {R.id.PAYTM50, 5000, "Paytm  ₹50 to Number :- ", "Paytm Transfer :- ₹ 50", "Enter your PAYTM Number!"},
            {R.id.Pubguc8, 1000, "Pubg 8 UC to ID :- ", "Pubg :- 8 UC ", "Please,Enter your PUBG ID!."},
            {R.id.Pubguc35, 5000, "Pubg 35 UC to ID :- ", "Pubg :- 35 UC ", "Enter your PUBG ID!"},
            {R.id.Pubguc75, 10000, "Pubg 75 UC to ID :- ", "Pubg :- 75 UC ", "Enter your PUBG ID!"},
            {R.id.freefirediamond50, 5000, "FreeFire 50 Diamond to ID :- ", "FreeFire :- 50 Diamond ",
                    "Enter your FREEFIRE ID!"},
            {R.id.freefirediamond100, 10000, "FreeFire 100 Diamond to ID :- ", "FreeFire :- 100 Diamond ",
                    "Enter your FREEFIRE ID!"}};

    @Before
    public void cleanStandIns() throws Exception {
        StandIns.reset();
    }

    // with exactly its cost, each card takes the coins and records a request and a Pending history entry
    @Test
    public void eachCardRedeemsForItsCost() throws Exception {
        String uid = StandIns.user("alice@example.com", 0, 10, false);
        // Made once and reused, so Home and Wallet are built only once for all eight cards.
        Intent opening = redeemIntent();
        Calendar now = Calendar.getInstance();
        // Calendar months start at 0, hence the +1. Request dates have no zero padding, e.g. day 5
        // of month 3 gives 5/3/ and the year, while history dates use dd/MM/yyyy, giving 05/03/
        // and the year.
        String date = now.get(Calendar.DATE) + "/" + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR);
        String day = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        for (Object[] card : CARDS) {
            // Coins equal to the cost, so each redeem must leave exactly 0.
            StandIns.users().child(uid).child("coins").setValue(String.valueOf(card[1]));
            // A fresh Redeem for each card, because a successful redeem finishes the activity; the
            // idle lets it load the coins first.
            activity_redeem redeem = Robolectric.buildActivity(activity_redeem.class, opening).setup().get();
            idle();
            SweetAlertDialog ask = click(redeem, card);
            // The input field is found by walking the dialog's view tree for its first EditText.
            field(ask.getWindow().getDecorView()).setText("id42");
            ask.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
            idle();
            assertFalse(ask.isShowing());
            assertTrue(redeem.findViewById((int) card[0]).isEnabled());

            AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("We got your request.It will take some time to transfer to your wallet.", message(done));
            assertEquals("0", StandIns.read("Users/" + uid).get("coins"));
            // Entries are matched by value, so the keys they are stored under do not matter.
            assertTrue(StandIns.read("Payment Request/" + uid).containsValue(
                    Map.of("Date", date, "Info", card[2] + "id42", "email", "alice@example.com")));
            assertTrue(StandIns.read("Redeem History/" + uid).containsValue(
                    Map.of("date", day, "info", card[3], "status", "Pending")));
            done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertTrue(redeem.isFinishing());
        }
        // Each of the eight redeems added its own entry; none replaced another.
        assertEquals(CARDS.length, StandIns.read("Redeem History/" + uid).size());
        // requests made within the same minute are all kept
        assertEquals(CARDS.length, StandIns.read("Payment Request/" + uid).size());
    }

    @Test
    public void tooFewCoinsShowsInsufficientDialog() throws Exception {
        String uid = StandIns.user("alice@example.com", 0, 10, false);
        activity_redeem redeem = Robolectric.buildActivity(activity_redeem.class, redeemIntent()).setup().get();
        for (Object[] card : CARDS) {
            // One coin short of each cost. The last card costs 10000, so 9999 must remain at the
            // end if nothing was deducted.
            StandIns.users().child(uid).child("coins").setValue(String.valueOf((int) card[1] - 1));
            idle();
            // With too few coins the click shows the refusal dialog instead of the id dialog, and
            // the card stays enabled.
            redeem.findViewById((int) card[0]).performClick();
            AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("You don't have Sufficient Coins to Redeem.", message(refused));
            assertTrue(redeem.findViewById((int) card[0]).isEnabled());
            refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        assertEquals("9999", StandIns.read("Users/" + uid).get("coins"));
    }

    // Cancel closes the dialog, an empty number or id only toasts: either way the card is usable again
    @Test
    public void cancelOrEmptyIdLeavesCardUsable() throws Exception {
        // 10000 covers the highest cost, so every click opens the id dialog rather than the
        // refusal.
        String uid = StandIns.user("alice@example.com", 10000, 10, false);
        activity_redeem redeem = Robolectric.buildActivity(activity_redeem.class, redeemIntent()).setup().get();
        idle();
        for (Object[] card : CARDS) {
            View view = redeem.findViewById((int) card[0]);
            SweetAlertDialog ask = click(redeem, card);
            ask.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
            idle();
            assertFalse(ask.isShowing());
            assertTrue(view.isEnabled());

            ask = click(redeem, card);
            // Confirming with the field left empty shows the card's toast without redeeming;
            // cancel then closes the dialog before the next card.
            ask.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
            assertEquals(card[4], ShadowToast.getTextOfLatestToast());
            assertTrue(view.isEnabled());
            ask.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        }
        idle();
        assertEquals("10000", StandIns.read("Users/" + uid).get("coins"));
        // No history node at all means no request got through.
        assertNull(StandIns.read("Redeem History/" + uid));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // splash -> Home -> Wallet card -> Redeem Now: the intent that opens Redeem
    private static Intent redeemIntent() {
        // Needs a user signed in by StandIns.user; idling 3000 ms runs what Home posts after the
        // Wallet click before its started intent is read.
        Activity home = StandIns.home();
        home.findViewById(R.id.Wallet).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Activity wallet = Robolectric.buildActivity(activity_wallet.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        wallet.findViewById(R.id.btn_redeem_now).performClick();
        return shadowOf(wallet).getNextStartedActivity();
    }

    // clicks a card with enough coins: it stays disabled while its dialog asks for the number or id
    private static SweetAlertDialog click(activity_redeem redeem, Object[] card) {
        View view = redeem.findViewById((int) card[0]);
        view.performClick();
        assertFalse(view.isEnabled());
        SweetAlertDialog ask = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        return ask;
    }

    /**
     * Depth-first search returning the first EditText found, or null when there is none; the loop
     * condition stops at the first hit.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        EditText found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = field(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    private static String message(AlertDialog dialog) {
        // Reads the text from the view with the platform's message id.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
