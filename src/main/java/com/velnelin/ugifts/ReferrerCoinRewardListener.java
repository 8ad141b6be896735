/*
 * Second step of the refer-code flow started by InputCodeLookupListener: it reads the code owner's
 * record, writes back the coin total raised by 200, hides the home screen's code-entry card and
 * hands off to the input activity's showLoadingThenDismiss. Coins are kept as a decimal string, so
 * the read parses and the write formats. The update is sent without waiting for it to complete.
 */
package com.velnelin.ugifts;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

import java.util.HashMap;
import java.util.Map;

class ReferrerCoinRewardListener implements ValueEventListener {
    final DatabaseReference databaseRef;
    final String userId;
    final InputCodeLookupListener inputCodeListener;

    ReferrerCoinRewardListener(InputCodeLookupListener inputCodeListener, DatabaseReference databaseRef, String userId) {
        this.inputCodeListener = inputCodeListener;
        this.databaseRef = databaseRef;
        this.userId = userId;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Credit the owner of the refer code with 200 bonus coins
        UserInfo userInfo = snapshot.getValue(UserInfo.class);
        // Example: a stored "350" becomes 550 and is written as "550"; a null or non-integer value
        // throws NumberFormatException before anything is written.
        int coins = Integer.parseInt(userInfo.getCoins()) + 200;
        Map<String, Object> updates = new HashMap<>();
        updates.put("coins", String.valueOf(coins));
        // updateChildren replaces only the coins key and leaves the rest of the record as it is.
        databaseRef.child(userId).updateChildren(updates);
        // The card is the static field on activity_home, so the home screen stops offering code
        // entry as soon as this runs.
        activity_home.inputCodeCard.setVisibility(View.INVISIBLE);
        this.inputCodeListener.inputCodeActivity.loadingDialog.dismiss();
        this.inputCodeListener.inputCodeActivity.showLoadingThenDismiss();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Toast.makeText(this.inputCodeListener.inputCodeActivity, error.getMessage(), Toast.LENGTH_SHORT).show();
        // Unlike the lookup listener, this dismisses the loading dialog without a null or
        // isShowing check, so that dialog must already exist.
        this.inputCodeListener.inputCodeActivity.loadingDialog.dismiss();
    }
}
