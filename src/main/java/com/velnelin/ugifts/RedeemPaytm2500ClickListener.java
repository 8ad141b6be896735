/*
 * Click handler for the 2500-coin payout tile: it disables paytm25Card, then either opens a dialog
 * asking for a number, wired to RedeemPaytm2500OkListener and RedeemPaytm2500CancelListener, or,
 * with too few coins, re-enables the tile and shows the insufficient-coins dialog.
 */
package com.velnelin.ugifts;

import android.view.View;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemPaytm2500ClickListener implements View.OnClickListener {
    final activity_redeem redeemActivity;

    RedeemPaytm2500ClickListener(final activity_redeem redeemActivity) {
        this.redeemActivity = redeemActivity;
    }

    @Override
    public void onClick(View view) {
        // Disabling first blocks repeated taps; the cancel and confirm listeners re-enable the
        // tile.
        redeemActivity.paytm25Card.setEnabled(false);
        // Inclusive check: exactly 2500 selected coins qualifies, 2499 does not.
        if (redeemActivity.coinsSelected >= 2500) {
            // Stored on the activity's sweetAlertDialog field, replacing any earlier dialog.
            redeemActivity.sweetAlertDialog = new SweetAlertDialog(redeemActivity, SweetAlertDialog.NORMAL_TYPE);
            redeemActivity.sweetAlertDialog.setTitleText("Enter your PAYTM Number!");
            final EditText editText = new EditText(redeemActivity);
            redeemActivity.sweetAlertDialog.setCustomView(editText);
            redeemActivity.sweetAlertDialog.setConfirmButton("OK", new RedeemPaytm2500OkListener(this, editText));
            redeemActivity.sweetAlertDialog.setCancelButton("Cancel", new RedeemPaytm2500CancelListener(this));
            redeemActivity.sweetAlertDialog.show();
        } else {
            redeemActivity.paytm25Card.setEnabled(true);
            redeemActivity.showInsufficientCoinsDialog();
        }
    }
}
