/*
 * Click handler for a 1000-coin payout tile: it disables the tile, then either opens a dialog
 * asking for a number, wired to PaytmConfirmListener and SweetAlertDismissListener, or, with too
 * few coins, re-enables the tile and shows the insufficient-coins dialog.
 */
package com.velnelin.ugifts;

import android.view.View;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemPaytm1000ClickListener implements View.OnClickListener {
    final activity_redeem redeemActivity;

    RedeemPaytm1000ClickListener(activity_redeem redeemActivity) {
        this.redeemActivity = redeemActivity;
    }

    @Override
    public void onClick(View v) {
        // Disabling first blocks repeated taps while the check and dialog are pending.
        redeemActivity.paytm10Card.setEnabled(false);
        // The comparison is inclusive: a selection of exactly 1000 coins qualifies, 999 does not.
        if (redeemActivity.coinsSelected >= 1000) {
            // The dialog is kept in the activity's sweetAlertDialog field, replacing any earlier
            // one.
            redeemActivity.sweetAlertDialog = new SweetAlertDialog(redeemActivity, SweetAlertDialog.NORMAL_TYPE);
            redeemActivity.sweetAlertDialog.setTitleText("Enter your PAYTM Number!");
            final EditText editText = new EditText(redeemActivity);
            redeemActivity.sweetAlertDialog.setCustomView(editText);
            redeemActivity.sweetAlertDialog.setConfirmButton("OK", new PaytmConfirmListener(this, editText));
            redeemActivity.sweetAlertDialog.setCancelButton("Cancel", new SweetAlertDismissListener(this));
            redeemActivity.sweetAlertDialog.show();
        } else {
            redeemActivity.paytm10Card.setEnabled(true);
            redeemActivity.showInsufficientCoinsDialog();
        }
    }
}
