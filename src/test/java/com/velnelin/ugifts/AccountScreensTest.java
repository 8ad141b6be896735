/*
 * Robolectric tests for the Wallet, History, Invite, Input Code and Profile screens. Each test
 * first creates users through StandIns.user with an email, a coin count, a spin count and a
 * referred flag. It then opens Home and clicks a card, and builds whichever activity Home asked to
 * start. Checks read the views, the recorded intents, the latest dialog and stored values through
 * StandIns.read. Time only moves when the main looper is idled, so delayed work runs exactly when
 * a test advances the clock.
 */
package com.velnelin.ugifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

// Wallet, History, Invite, Input Code and Profile, each opened from Home's card as a signed-in user
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    @Before
    public void cleanStandIns() throws Exception {
        // Runs before every test so each one begins from a reset StandIns state.
        StandIns.reset();
    }

    @Test
    public void walletShowsCoinsAndOpensRedeem() throws Exception {
        StandIns.user("alice@example.com", 1234, 10, false);
        // open waits out Home's loading delay and returns the built Wallet screen; the coin text
        // must match the stored 1234 unchanged.
        activity_wallet wallet = open(StandIns.home(), R.id.Wallet);
        assertEquals("1234", text(wallet, R.id.coinstext));
        // Robolectric records started intents instead of launching them, so getNextStartedActivity
        // reads back the Redeem screen's intent.
        wallet.findViewById(R.id.btn_redeem_now).performClick();
        assertEquals(activity_redeem.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        // Back closes Wallet itself rather than starting another screen.
        wallet.findViewById(R.id.back_btn).performClick();
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void historyListsEntriesElseSaysNoData() throws Exception {
        String uid = StandIns.user("alice@example.com", 0, 10, false);
        activity_home home = StandIns.home();
        // With nothing under Redeem History for this uid, the nodata view is shown and the loading
        // dialog has already been dismissed.
        History empty = open(home, R.id.Transcation);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.nodata).getVisibility());
        assertFalse(empty.loadingDialog.isShowing());

        // Two entries are pushed under Redeem History/<uid>, and rows are expected in the order
        // they were pushed.
        DatabaseReference entries = FirebaseDatabase.getInstance().getReference().child("Redeem History").child(uid);
        entries.push().setValue(Map.of("date", "01/05/2024", "info", "Paytm Transfer :- ₹ 10", "status", "Pending"));
        entries.push().setValue(Map.of("date", "02/05/2024", "info", "Pubg :- 8 UC ", "status", "Paid"));
        // A fresh History screen opened after the writes must hide nodata and show exactly two
        // rows.
        History history = open(home, R.id.Transcation);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, history.findViewById(R.id.nodata).getVisibility());
        assertEquals(2, list.getChildCount());
        // row joins date, info and status with '|'; the info text, including its trailing space,
        // must come through unchanged.
        assertEquals("01/05/2024|Paytm Transfer :- ₹ 10|Pending", row(list.getChildAt(0)));
        assertEquals("02/05/2024|Pubg :- 8 UC |Paid", row(list.getChildAt(1)));
    }

    @Test
    public void inviteShowsAndSharesReferCode() throws Exception {
        StandIns.user("bob.smith@example.com", 0, 10, false);
        activity_invite invite = open(StandIns.home(), R.id.Invite);
        // The expected refer code is the email's part before @ with its dot removed.
        assertEquals("bobsmith", text(invite, R.id.refercodetext));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.nativecontainer).getVisibility());
        // Invite also fills a native ad container: it is visible and holds exactly one child.
        assertEquals(1, ((ViewGroup) invite.findViewById(R.id.native_banner_ad_container)).getChildCount());

        invite.findViewById(R.id.sharetofriends).performClick();
        // Sharing goes through a chooser that wraps a plain-text ACTION_SEND; its text must hold
        // the refer code line ending in a newline.
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Input Refer Code :- bobsmith\n"));
    }

    // both get 200 coins, the user is marked referred and Home's Input Code card goes
    @Test
    public void friendsReferCodeRewardsBoth() throws Exception {
        // The friend is referred with 100 coins; the user is not referred and has 300 coins, which
        // meets the 250-coin minimum HomeTest checks, so the card is visible.
        String friend = StandIns.user("bob@example.com", 100, 10, true);
        String uid = StandIns.user("alice@example.com", 300, 10, false);
        activity_home home = StandIns.home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.InputCode).getVisibility());
        activity_inputcode input = open(home, R.id.InputCode);
        ((EditText) input.findViewById(R.id.inputrefercode)).setText("bob");
        input.findViewById(R.id.refercodesubmit).performClick();
        // idle(0) runs the submit's immediate work; the next two steps show the result is held
        // back until 3 s have passed.
        idle(0);
        idle(2900);
        // At 2900 ms the loading dialog still shows; the last 100 ms brings the success dialog.
        assertTrue(input.loadingDialog.isShowing());
        idle(100);

        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Successfully Added 200 Coins to your account.", text(done, android.R.id.message));
        // Worked example: the user goes from 300 + 200 = 500 and the friend from 100 + 200 = 300.
        // isRefered is stored as the string "true".
        assertEquals("500", StandIns.read("Users/" + uid).get("coins"));
        assertEquals("true", StandIns.read("Users/" + uid).get("isRefered"));
        assertEquals("300", StandIns.read("Users/" + friend).get("coins"));
        // The already-open Home hides the card as INVISIBLE here, while a Home opened for a
        // referred user shows it GONE.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.InputCode).getVisibility());
        // Confirming the success dialog finishes the Input Code screen.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(input.isFinishing());
    }

    @Test
    public void ownEmptyOrUnknownReferCodeIsRefused() throws Exception {
        String uid = StandIns.user("alice@example.com", 300, 10, false);
        activity_inputcode input = open(StandIns.home(), R.id.InputCode);
        EditText code = input.findViewById(R.id.inputrefercode);
        // Each pair holds an input and the error expected on the field: the user's own code, an
        // empty field, an unknown code, and a code with a dot.
        String[][] cases = {{"alice", "Invalid Refer Code."}, {"", "Please enter Refer code."},
                {"nobody", "Invalid Refer Code."}, {"alice.smith", "Invalid Refer Code."}};
        for (String[] c : cases) {
            // The error is cleared first so each assertion sees only the error from this submit.
            code.setError(null);
            code.setText(c[0]);
            input.findViewById(R.id.refercodesubmit).performClick();
            // 3000 ms gives any delayed check time to finish before the error is read.
            idle(3000);
            assertEquals(c[1], String.valueOf(code.getError()));
        }
        // After all refusals, no loading dialog remains and neither the coins nor the referred
        // flag has changed.
        assertFalse(input.loadingDialog.isShowing());
        assertEquals("300", StandIns.read("Users/" + uid).get("coins"));
        assertEquals("false", StandIns.read("Users/" + uid).get("isRefered"));
    }

    @Test
    public void profileShowsUserAndOpensLinks() throws Exception {
        String uid = StandIns.user("alice@example.com", 0, 10, false);
        // The name is written on its own because StandIns.user takes no name.
        StandIns.users().child(uid).child("name").setValue("Alice");
        activity_profile profile = open(StandIns.home(), R.id.Profile);
        assertEquals("Alice", text(profile, R.id.nametext));
        assertEquals("alice@example.com", text(profile, R.id.emailtext));

        // buttons and links are parallel arrays: button i must start an ACTION_VIEW intent whose
        // data is exactly links[i]. Two buttons share one link, and the last link is built from
        // the app's package name.
        int[] buttons = {R.id.btn_instagram, R.id.btn_telegram, R.id.btn_how_it_work, R.id.btn_privacy_policy,
                R.id.btn_Rateus};
        String[] links = {"https://www.instagram.com/example_channel/", "https://t.me/example_channel",
                "https://t.me/example_channel", "https://privacy.example/privacypolicy.htmls",
                "https://play.google.com/store/apps/details?id=com.velnelin.ugifts"};
        for (int i = 0; i < buttons.length; i++) {
            profile.findViewById(buttons[i]).performClick();
            Intent view = shadowOf(profile).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }
        // Back finishes Profile.
        profile.findViewById(R.id.back_btn).performClick();
        assertTrue(profile.isFinishing());
    }

    /**
     * Advances the main looper's clock by millis and runs everything due by then, so postDelayed
     * work fires without real waiting; idle(0) runs only work that is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // clicks a Home card and starts the screen it opens after the loading dialog
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity home, int card) throws Exception {
        home.findViewById(card).performClick();
        // 3000 ms covers Home's loading delay before it records the next screen's intent.
        idle(3000);
        Intent next = shadowOf(home).getNextStartedActivity();
        // The screen is built from the recorded intent so its extras reach it; setup() runs
        // create, start and resume. The unchecked cast relies on the caller naming the right
        // screen type.
        T screen = Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next)
                .setup().get();
        // Runs the new screen's posted work before the caller reads its views.
        idle(0);
        return screen;
    }

    private static String text(Object owner, int id) {
        // Looks up the view in an Activity, otherwise in an AlertDialog; any other owner fails the
        // cast.
        View view = owner instanceof Activity ? ((Activity) owner).findViewById(id) : ((AlertDialog) owner).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static String row(View row) {
        return ((TextView) row.findViewById(R.id.date)).getText() + "|" + ((TextView) row.findViewById(R.id.info)).getText()
                + "|" + ((TextView) row.findViewById(R.id.status)).getText();
    }
}
