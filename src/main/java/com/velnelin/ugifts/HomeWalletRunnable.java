/*
 * Runs after the wallet click delay. It closes the loading dialog if that dialog exists and is
 * showing, then starts the wallet activity.
 */
package com.velnelin.ugifts;

import android.content.Intent;

class HomeWalletRunnable implements Runnable {
    final HomeWalletClickListener clickListener;

    HomeWalletRunnable(HomeWalletClickListener homeWalletClickListener) {
        this.clickListener = homeWalletClickListener;
    }

    @Override
    public void run() {
        if (this.clickListener.activity.loadingDialog != null && this.clickListener.activity.loadingDialog.isShowing()) {
            this.clickListener.activity.loadingDialog.dismiss();
        }
        // The intent is built from the application context, but startActivity is called on the
        // activity, so the launch needs no new-task flag.
        this.clickListener.activity.startActivity(new Intent(this.clickListener.activity.getApplicationContext(), activity_wallet.class));
    }
}
