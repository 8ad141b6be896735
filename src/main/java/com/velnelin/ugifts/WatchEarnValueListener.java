/*
 * Credits 4 coins for a watched ad. It reads the user record, adds 4 to the stored balance, and
 * writes it back with the email, name and uid, then hands the result to WatchEarnCompleteListener.
 * The activity field is an AdRewardListener, through which the later listeners reach the home
 * activity.
 */
package com.velnelin.ugifts;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

import java.util.HashMap;

class WatchEarnValueListener implements ValueEventListener {
    final com.velnelin.ugifts.AdRewardListener activity;
    final GoogleSignInAccount account;
    final DatabaseReference reference;
    final String uid;

    WatchEarnValueListener(com.velnelin.ugifts.AdRewardListener adRewardListener, GoogleSignInAccount googleSignInAccount, String uid, DatabaseReference databaseReference) {
        this.activity = adRewardListener;
        this.account = googleSignInAccount;
        this.uid = uid;
        this.reference = databaseReference;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // getValue gives null for an empty node, and getCoins would then throw, so the user record
        // must exist.
        UserInfo userInfo = dataSnapshot.getValue(UserInfo.class);
        String coins = userInfo.getCoins();
        String email = this.account.getEmail();
        String name = userInfo.getName();
        // The balance is kept as text, so "120" becomes "124". A non-numeric balance makes
        // parseInt throw.
        String newCoins = String.valueOf(Integer.parseInt(coins) + 4);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("coins", newCoins);
        hashMap.put("email", email);
        hashMap.put("name", name);
        hashMap.put("uid", this.uid);
        // Only these four keys under the user's node are written; its other children are left as
        // they are.
        this.reference.child(this.uid).updateChildren(hashMap).addOnCompleteListener(new WatchEarnCompleteListener(this));
    }

    /**
     * A cancelled read writes no coins and shows no message.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
