/*
 * Shows the user's coin balance on the wallet screen. Each snapshot of the user record is mapped
 * to UserInfo, its coins value is put into the coinstext view, and the loading dialog is closed. A
 * cancelled read shows the database error as a toast and also closes the dialog.
 */
package com.velnelin.ugifts;

import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

class WalletCoinsValueListener implements ValueEventListener {
    final activity_wallet owner;

    WalletCoinsValueListener(activity_wallet owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        UserInfo user = dataSnapshot.getValue(UserInfo.class);
        // This code requires both the record and its coins field to exist, since neither is
        // checked before use.
        String coins = user.getCoins().toString();
        // The view is looked up again on every update rather than kept in a field.
        TextView coinText = owner.findViewById(R.id.coinstext);
        coinText.setText(coins);
        // This listener can fire many times, and the checks make every call after the first skip
        // the dismiss.
        if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // The database error's own message is shown to the user as is.
        Toast.makeText(owner, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
        if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss();
        }
    }
}
