/*
 * Click handler for the 5000-coin game-ID tile: it disables pubg35Card, then either opens a dialog
 * asking for an ID, wired to RedeemPubg5000OkListener and RedeemPubg5000CancelListener, or, with
 * too few coins, re-enables the tile and shows the insufficient-coins dialog.
 */
package com.velnelin.ugifts;

import android.view.View;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemPubg5000ClickListener implements View.OnClickListener {
    final activity_redeem redeemActivity;

    RedeemPubg5000ClickListener(activity_redeem redeemActivity) {
        this.redeemActivity = redeemActivity;
    }

    @Override
    public void onClick(View v) {
        // Disabling first blocks repeated taps; the cancel and confirm listeners re-enable the
        // tile.
        redeemActivity.pubg35Card.setEnabled(false);
        // Inclusive check: exactly 5000 selected coins qualifies, 4999 does not.
        if (redeemActivity.coinsSelected >= 5000) {
            // Stored on the activity's sweetAlertDialog field, replacing any earlier dialog.
            redeemActivity.sweetAlertDialog = new SweetAlertDialog(redeemActivity, SweetAlertDialog.NORMAL_TYPE);
            redeemActivity.sweetAlertDialog.setTitleText("Enter your PUBG ID!");
            final EditText editText = new EditText(redeemActivity);
            redeemActivity.sweetAlertDialog.setCustomView(editText);
            redeemActivity.sweetAlertDialog.setConfirmButton("OK", new RedeemPubg5000OkListener(this, editText));
            redeemActivity.sweetAlertDialog.setCancelButton("Cancel", new RedeemPubg5000CancelListener(this));
            redeemActivity.sweetAlertDialog.show();
        } else {
            redeemActivity.pubg35Card.setEnabled(true);
            redeemActivity.showInsufficientCoinsDialog();
        }
    }
}
