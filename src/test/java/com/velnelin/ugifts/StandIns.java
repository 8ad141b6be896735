/*
 * Shared setup for the Robolectric tests: reset clears static state in the Firebase, sign-in and
 * ad classes between tests, and the other helpers sign a user in, write that user's records and
 * read database nodes back. user calls signIn first because the uid it returns keys the Users
 * record. read and home idle the main looper so that posted callbacks have run before they return.
 */
package com.velnelin.ugifts;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

// Test helper: clean stand-in state for each test, and a signed-in user as the app's login leaves one
final class StandIns {
    /**
     * Every non-synthetic static field of each class listed here is cleared by reset.
     */
    private static final String[] STATEFUL = {
            "com.google.firebase.database.FirebaseDatabase", "com.google.firebase.auth.FirebaseAuth",
            "com.google.firebase.messaging.FirebaseMessaging", "com.google.android.gms.auth.api.signin.GoogleSignIn",
            "com.unity3d.ads.UnityAds", "com.pollfish.main.PollFish", "com.ayetstudios.publishersdk.AyetSdk"};

    /**
     * Collections are emptied in place, so a final collection stays usable. Other non-final fields
     * become an empty WeakReference, 0 for an int or Integer (a primitive int cannot take null),
     * and null otherwise; final non-collection fields keep their value. Class.forName throws if a
     * listed class is absent, failing setup.
     */
    static void reset() throws Exception {
        for (String name : STATEFUL) {
            for (Field field : Class.forName(name).getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(null);
                if (value instanceof Collection) {
                    ((Collection<?>) value).clear();
                } else if (!Modifier.isFinal(modifiers)) {
                    field.set(null, value instanceof WeakReference ? new WeakReference<>(null)
                            : value instanceof Integer ? (Object) 0 : null);
                }
            }
        }
    }

    // picks the account in the chooser's result and signs it in, as activity_login does; gives the uid
    static String signIn(String email) throws Exception {
        Intent chosen = new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email);
        // The chooser result here carries only the account name; the account it yields gives the
        // id token for the Firebase credential.
        GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(chosen).getResult();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null));
        // The uid is read straight after the sign-in call, without waiting for its result.
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    // a signed-in user with a Users/<uid> record
    static String user(String email, int coins, int spins, boolean referred) throws Exception {
        String uid = signIn(email);
        String myCode = email.substring(0, email.indexOf('@')).replace(".", "");
        Map<String, Object> record = new HashMap<>();
        // Numbers and the flag are stored as strings, which is why tests read back values such as
        // "700".
        record.put("coins", String.valueOf(coins));
        record.put("spin", String.valueOf(spins));
        record.put("email", email);
        record.put("name", email);
        record.put("uid", uid);
        record.put("myCode", myCode);
        record.put("isRefered", String.valueOf(referred));
        users().child(uid).setValue(record);
        Map<String, Object> refer = new HashMap<>();
        refer.put(myCode, myCode);
        refer.put("uid", uid);
        // updateChildren merges into Refer/<myCode> rather than replacing the node.
        FirebaseDatabase.getInstance().getReference().child("Refer").child(myCode).updateChildren(refer);
        return uid;
    }

    // reads a node once through the database stand-in
    static Map<?, ?> read(String path) {
        // A one-element array lets the anonymous listener hand its value out. Idling the main
        // looper runs the listener before returning, and null comes back for a node that does not
        // exist.
        Map<?, ?>[] value = new Map<?, ?>[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(Map.class);
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    // the signed-in user's Home, as the splash opens it
    static activity_home home() {
        // Relies on a signed-in user, for whom the splash starts Home after its 5000 ms delay; the
        // last idle runs what Home posts while it is set up.
        Activity splash = Robolectric.buildActivity(activity_splash_screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        activity_home home = Robolectric.buildActivity(activity_home.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static DatabaseReference users() {
        return FirebaseDatabase.getInstance().getReference().child("Users");
    }
}
