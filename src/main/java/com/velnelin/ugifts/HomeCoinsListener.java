/*
 * Receives the signed-in user's record from the Realtime Database and mirrors it onto the home
 * screen: the coin total goes into the coins text view and the activity's counter field, and the
 * code-entry card is revealed unless the record's referral flag reads true. Both the data path and
 * the cancel path end by closing the loading dialog when it is showing.
 */
package com.velnelin.ugifts;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

class HomeCoinsListener implements ValueEventListener {
    final activity_home homeActivity;

    HomeCoinsListener(activity_home homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        UserInfo userInfo = snapshot.getValue(UserInfo.class);
        String coins = userInfo.getCoins().toString();
        String isReferred = userInfo.getIsRefered();
        TextView coinsTextView = this.homeActivity.findViewById(R.id.textViewCoins);
        coinsTextView.setText(coins);
        // parseInt throws NumberFormatException unless the stored coins text is a plain integer;
        // for example "150" gives 150 but "150.0" throws, and the loading dialog below is then not
        // closed.
        this.homeActivity.counter = Integer.parseInt(coins);
        // Boolean.parseBoolean is true only for "true" in any case, so a null flag or any other
        // text counts as not referred and shows the card.
        if (!Boolean.parseBoolean(isReferred)) {
            // inputCodeCard is static on activity_home, so ReferrerCoinRewardListener hides this
            // same card after a code is used.
            activity_home.inputCodeCard.setVisibility(View.VISIBLE);
        }
        if (this.homeActivity.loadingDialog != null && this.homeActivity.loadingDialog.isShowing()) {
            this.homeActivity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Toast.makeText(this.homeActivity, error.getMessage(), Toast.LENGTH_SHORT).show();
        if (this.homeActivity.loadingDialog != null && this.homeActivity.loadingDialog.isShowing()) {
            this.homeActivity.loadingDialog.dismiss();
        }
    }
}
