/*
 * Receives the user record read by SurveyStartTask and adds the survey reward to the stored coin
 * count. It then writes coins, email, name and uid back under the same uid.
 * CoinUpdateCompleteListener receives the result of that write and reports success or failure.
 */
package com.velnelin.ugifts;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

import java.util.HashMap;

class UserCoinsListener implements ValueEventListener {
    final SurveyStartTask parent;
    final GoogleSignInAccount account;
    final String uid;
    final DatabaseReference userRef;

    UserCoinsListener(SurveyStartTask parent, GoogleSignInAccount account, String uid, DatabaseReference userRef) {
        this.parent = parent;
        this.account = account;
        this.uid = uid;
        this.userRef = userRef;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        UserInfo userInfo = snapshot.getValue(UserInfo.class);
        // Coins are stored as a string, so the record must exist and its coins field must hold a
        // decimal integer.
        String coins = userInfo.getCoins();
        String e = account.getEmail();
        String n = userInfo.getName();
        // Example: a stored "250" with a reward of 100 becomes 350 and is written as "350". A
        // non-numeric value throws NumberFormatException, and nothing is written.
        String coinsInt = String.valueOf(Integer.parseInt(coins) + parent.survey.getRewardValue());
        // updateChildren only touches these keys, so fields such as spin keep their values.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("coins", coinsInt);
        hashMap.put("email", e);
        hashMap.put("name", n);
        hashMap.put("uid", uid);

        userRef.child(uid).updateChildren(hashMap).addOnCompleteListener(new CoinUpdateCompleteListener(this));

    }

    /**
     * Cancelled reads are ignored: no coins are added, nothing here closes the home loading
     * dialog, and no message is shown.
     */
    @Override
    public void onCancelled(DatabaseError error) {

    }
}
