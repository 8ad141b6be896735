/*
 * A dialog button handler that finishes the redeem activity, so pressing it closes both the dialog
 * and the screen.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class RedeemFinishDialogListener implements DialogInterface.OnClickListener {
    final activity_redeem activity;

    RedeemFinishDialogListener(activity_redeem redeem) {
        this.activity = redeem;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
