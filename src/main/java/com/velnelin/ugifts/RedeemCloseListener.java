/*
 * Finishes the redeem activity when its bound view is clicked, which closes the screen.
 */
package com.velnelin.ugifts;

import android.view.View;

class RedeemCloseListener implements View.OnClickListener {
    final activity_redeem activity;

    RedeemCloseListener(activity_redeem redeem) {
        this.activity = redeem;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
