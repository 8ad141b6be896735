/*
 * Credits offer wall earnings to a user in Firebase. It reads the user's record once, adds the
 * balance held by the creating WalletDeductCallback to the stored coin count, and writes coins,
 * email, name and uid back under the same uid. TaskOfferStartListener then receives the result of
 * the write. Coins are stored as strings, so the count is parsed, added to and formatted again.
 */
package com.velnelin.ugifts;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

import java.util.HashMap;

class BalanceSyncListener implements ValueEventListener {
    final GoogleSignInAccount account;
    final DatabaseReference userRef;
    final String uid;
    final WalletDeductCallback parent;

    BalanceSyncListener(WalletDeductCallback parent, GoogleSignInAccount account, String uid, DatabaseReference databaseReference) {
        this.parent = parent;
        this.account = account;
        this.uid = uid;
        this.userRef = databaseReference;
    }

    // Adds the offer wall balance to the stored coins and rewrites the user record
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        UserInfo userInfo = dataSnapshot.getValue(UserInfo.class);
        String currentCoins = userInfo.getCoins();
        // The email comes from the Google sign-in account passed in, not from the stored record,
        // so the written email is always the current account's.
        String email = account.getEmail();
        String name = userInfo.getName();
        // Example: a stored "120" plus an available balance of 30 is written as "150"; a stored
        // value that is not a whole number makes parseInt throw NumberFormatException.
        String coins = String.valueOf(Integer.parseInt(currentCoins) + parent.balance.getAvailableBalance());
        HashMap<String, Object> map = new HashMap<>();
        map.put("coins", coins);
        map.put("email", email);
        map.put("name", name);
        map.put("uid", uid);
        // updateChildren overwrites only these four keys, so other children of the record, such as
        // spin, keep their values.
        userRef.child(uid).updateChildren(map).addOnCompleteListener(new TaskOfferStartListener(this));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
