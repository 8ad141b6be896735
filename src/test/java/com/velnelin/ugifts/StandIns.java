package com.velnelin.ugifts;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

// Test helper: clean stand-in state for each test, and a signed-in user as the app's login leaves one
final class StandIns {
    private static final String[] STATEFUL = {
            "com.google.firebase.database.FirebaseDatabase", "com.google.firebase.auth.FirebaseAuth",
            "com.google.firebase.messaging.FirebaseMessaging", "com.google.android.gms.auth.api.signin.GoogleSignIn",
            "com.unity3d.ads.UnityAds", "com.pollfish.main.PollFish", "com.ayetstudios.publishersdk.AyetSdk"};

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
        GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(chosen).getResult();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.s(), null));
        return FirebaseAuth.getInstance().getCurrentUser().o();
    }

    // a signed-in user with a Users/<uid> record
    static String user(String email, int coins, int spins, boolean referred) throws Exception {
        String uid = signIn(email);
        String myCode = email.substring(0, email.indexOf('@')).replace(".", "");
        Map<String, Object> record = new HashMap<>();
        record.put("coins", String.valueOf(coins));
        record.put("spin", String.valueOf(spins));
        record.put("email", email);
        record.put("name", email);
        record.put("uid", uid);
        record.put("myCode", myCode);
        record.put("isRefered", String.valueOf(referred));
        users().child(uid).a((Object) record);
        Map<String, Object> refer = new HashMap<>();
        refer.put(myCode, myCode);
        refer.put("uid", uid);
        FirebaseDatabase.getInstance().getReference().child("Refer").child(myCode).a(refer);
        return uid;
    }

    static DatabaseReference users() {
        return FirebaseDatabase.getInstance().getReference().child("Users");
    }
}
