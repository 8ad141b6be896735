/*
 * On each snapshot of the user's record, writes the record back with the spin count raised by one,
 * together with email, name and uid. The result of that write goes to SpinAddCompleteListener.
 */
package com.velnelin.ugifts;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

import java.util.HashMap;

class SpinAddListener implements ValueEventListener {
    final com.velnelin.ugifts.UnityAdsRewardListener parent;
    final GoogleSignInAccount account;
    final String uid;
    final DatabaseReference userRef;

    SpinAddListener(com.velnelin.ugifts.UnityAdsRewardListener parent, GoogleSignInAccount account, String uid, DatabaseReference userRef) {
        this.parent = parent;
        this.account = account;
        this.uid = uid;
        this.userRef = userRef;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // This code requires the record to exist and its spin field to hold a decimal integer
        // string.
        UserInfo userInfo = dataSnapshot.getValue(UserInfo.class);
        String spinStringValue = userInfo.getSpin();
        // Email comes from the Google account rather than the stored record, so the stored email
        // is rewritten with every added spin.
        String e = account.getEmail();
        String n = userInfo.getName();
        // Spin is stored as a string, so it is parsed, incremented and turned back into a string,
        // e.g. "4" becomes "5". A non-numeric value throws NumberFormatException.
        String spinValue = String.valueOf(Integer.parseInt(spinStringValue) + 1);
        // updateChildren writes only these four keys and leaves other fields, such as coins,
        // unchanged.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("email", e);
        hashMap.put("name", n);
        hashMap.put("uid", uid);
        hashMap.put("spin", spinValue);
        userRef.child(uid).updateChildren(hashMap).addOnCompleteListener(new SpinAddCompleteListener(this));
    }

    /**
     * Read cancellations are ignored, so no spin is added and the user gets no message.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
