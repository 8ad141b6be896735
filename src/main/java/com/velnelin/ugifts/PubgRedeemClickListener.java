/*
 * Click handler for pubg75Card. It disables the card first so repeated taps cannot stack prompts.
 * If coinsSelected is at least 10000 it builds a SweetAlertDialog with an EditText for the ID,
 * stores it in the activity's sweetAlertDialog field and returns. Otherwise it re-enables the card
 * and shows the insufficient-coins dialog.
 */
package com.velnelin.ugifts;

import android.view.View;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PubgRedeemClickListener implements View.OnClickListener {
    final activity_redeem activity;

    PubgRedeemClickListener(activity_redeem activity_redeem) {
        this.activity = activity_redeem;
    }

    @Override
    public void onClick(View view) {
        activity.pubg75Card.setEnabled(false);
        // Example: 9999 falls through to the insufficient-coins dialog, while 10000 opens the
        // prompt.
        if (activity.coinsSelected >= 10000) {
            activity.sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
            activity.sweetAlertDialog.setTitleText("Enter your PUBG ID!");
            EditText editText = new EditText(activity);
            activity.sweetAlertDialog.setCustomView(editText);
            SweetAlertDialog sweetAlertDialog = activity.sweetAlertDialog;
            // The confirm listener gets the same EditText so it can read what was typed.
            sweetAlertDialog.setConfirmButton("OK", new PubgIdConfirmListener(this, editText));
            activity.sweetAlertDialog.setCancelButton("Cancel", new RedeemPubg10000CancelListener(this));
            sweetAlertDialog = activity.sweetAlertDialog;
            sweetAlertDialog.show();
            return;
        }
        activity.pubg75Card.setEnabled(true);
        activity.showInsufficientCoinsDialog();
    }
}
