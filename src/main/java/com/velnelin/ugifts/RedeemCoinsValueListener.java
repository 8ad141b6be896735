/*
 * Loads the user's coin balance into the redeem activity's coinsSelected, which the card click
 * compares with the cost, and closes the loading dialog. On cancellation it toasts the database
 * error and closes the dialog.
 */
package com.velnelin.ugifts;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

class RedeemCoinsValueListener implements ValueEventListener {
    final activity_redeem activity;

    RedeemCoinsValueListener(activity_redeem redeem) {
        this.activity = redeem;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // getValue gives null when the node is empty, and getCoins would then throw, so the record
        // must exist.
        String coins = dataSnapshot.getValue(UserInfo.class).getCoins().toString();
        // The balance is stored as text, so "12500" becomes 12500 here. A non-numeric value makes
        // parseInt throw.
        this.activity.coinsSelected = Integer.parseInt(coins);
        if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(this.activity, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
        if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
    }
}
