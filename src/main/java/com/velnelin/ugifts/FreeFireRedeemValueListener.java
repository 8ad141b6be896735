/*
 * Reads the user's record when it arrives and deducts the coin cost from the stored balance. It
 * writes the new balance back along with the name, email and uid. The outcome goes to the matching
 * payment complete listener, which reads this object's amount, target, uid and activity fields. On
 * cancellation it only closes the loading dialog.
 */
package com.velnelin.ugifts;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

import java.util.HashMap;

class FreeFireRedeemValueListener implements ValueEventListener {
    /**
     * amount is the quantity written into the request text, while coins is the number subtracted
     * from the balance.
     */
    final int amount;
    final activity_redeem activity;
    final int coins;
    final GoogleSignInAccount account;
    final DatabaseReference reference;
    final String target;
    final String uid;

    FreeFireRedeemValueListener(activity_redeem redeem, GoogleSignInAccount googleSignInAccount, int coins, String uid, DatabaseReference databaseReference, int amount, String target) {
        this.activity = redeem;
        this.account = googleSignInAccount;
        this.coins = coins;
        this.uid = uid;
        this.reference = databaseReference;
        this.amount = amount;
        this.target = target;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        UserInfo userInfo = dataSnapshot.getValue(UserInfo.class);
        String currentCoins = userInfo.getCoins().toString();
        String email = this.account.getEmail();
        String name = userInfo.getName().toString();
        // Coins are stored as a string, so they are parsed, reduced and written back as a string.
        // For example, "12500" minus 10000 stores "2500". A non-numeric balance makes parseInt
        // throw.
        String newCoins = String.valueOf(Integer.parseInt(currentCoins) - this.coins);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("coins", newCoins);
        hashMap.put("email", email);
        hashMap.put("name", name);
        hashMap.put("uid", this.uid);
        // updateChildren changes only these four keys under the user's node and leaves its other
        // children as they are.
        this.reference.child(this.uid).updateChildren(hashMap).addOnCompleteListener(new FreeFirePaymentCompleteListener(this, email));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
    }
}
