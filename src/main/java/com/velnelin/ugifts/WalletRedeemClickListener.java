/*
 * Opens the redeem screen from the wallet without finishing the wallet, so leaving the redeem
 * screen lands back on the wallet.
 */
package com.velnelin.ugifts;

import android.content.Intent;
import android.view.View;

class WalletRedeemClickListener implements View.OnClickListener {
    final activity_wallet activity;

    WalletRedeemClickListener(activity_wallet activity_wallet) {
        this.activity = activity_wallet;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), activity_redeem.class);
        activity.startActivity(intent);
    }
}
