/*
 * A dialog button handler for the redeem screen whose click does nothing, so the button only
 * closes its dialog.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class RedeemDialogListener implements DialogInterface.OnClickListener {
    final activity_redeem activity;

    RedeemDialogListener(activity_redeem redeem) {
        this.activity = redeem;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
