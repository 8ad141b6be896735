/*
 * Starts a redeem from the card. It disables the card to block repeated taps, then compares the
 * balance held in coinsSelected with 10000. At or above that, it opens a dialog asking for a
 * player ID, with confirm and cancel handlers. Below it, it re-enables the card and shows the
 * insufficient-coins dialog.
 */
package com.velnelin.ugifts;

import android.view.View;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemClickListener implements View.OnClickListener {
    final activity_redeem activity;

    RedeemClickListener(activity_redeem redeem) {
        this.activity = redeem;
    }

    @Override
    public void onClick(View view) {
        this.activity.freeFireDiamond100Card.setEnabled(false);
        activity_redeem redeem = this.activity;
        // The check is inclusive, so a balance of exactly 10000 opens the dialog. coinsSelected is
        // filled by RedeemCoinsValueListener.
        if (redeem.coinsSelected >= 10000) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(redeem, SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog.setTitleText("Enter your FREEFIRE ID!");
            redeem.sweetAlertDialog = sweetAlertDialog;
            // The same EditText is placed in the dialog and handed to the confirm handler, which
            // reads the ID from it.
            EditText editText = new EditText(this.activity);
            this.activity.sweetAlertDialog.setCustomView(editText);
            SweetAlertDialog dialog = this.activity.sweetAlertDialog;
            dialog.setConfirmButton("OK", new RedeemIdConfirmListener(this, editText));
            dialog.setCancelButton("Cancel", new RedeemCancelListener(this));
            dialog.show();
            return;
        }
        // The card is re-enabled here because no dialog will do it on this path.
        redeem.freeFireDiamond100Card.setEnabled(true);
        this.activity.showInsufficientCoinsDialog();
    }
}
