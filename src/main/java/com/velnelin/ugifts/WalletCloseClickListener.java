/*
 * Close button for the wallet screen; finishing the activity returns to the screen below it.
 */
package com.velnelin.ugifts;

import android.view.View;

class WalletCloseClickListener implements View.OnClickListener {
    final activity_wallet activity;

    WalletCloseClickListener(activity_wallet activity_wallet) {
        this.activity = activity_wallet;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
