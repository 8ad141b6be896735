/*
 * Click handler for the 1000-coin game-ID tile: it disables pubg8Card, then either opens a dialog
 * asking for an ID, wired to RedeemPubg1000OkListener and RedeemPubg1000CancelListener, or, with
 * too few coins, re-enables the tile and shows the insufficient-coins dialog.
 */
package com.velnelin.ugifts;

import android.view.View;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemPubg1000ClickListener implements View.OnClickListener {
    final activity_redeem redeemActivity;

    RedeemPubg1000ClickListener(activity_redeem redeemActivity) {
        this.redeemActivity = redeemActivity;
    }

    @Override
    public void onClick(View v) {
        // Disabling first blocks repeated taps; the cancel and confirm listeners re-enable the
        // tile.
        redeemActivity.pubg8Card.setEnabled(false);
        // Inclusive check: exactly 1000 selected coins qualifies, 999 does not.
        if (redeemActivity.coinsSelected >= 1000) {
            // Stored on the activity's sweetAlertDialog field, replacing any earlier dialog.
            redeemActivity.sweetAlertDialog = new SweetAlertDialog(redeemActivity, SweetAlertDialog.NORMAL_TYPE);
            redeemActivity.sweetAlertDialog.setTitleText("Enter your PUBG ID!");
            final EditText editText = new EditText(redeemActivity);
            redeemActivity.sweetAlertDialog.setCustomView(editText);
            redeemActivity.sweetAlertDialog.setConfirmButton("OK", new RedeemPubg1000OkListener(this, editText));
            redeemActivity.sweetAlertDialog.setCancelButton("Cancel", new RedeemPubg1000CancelListener(this));
            redeemActivity.sweetAlertDialog.show();
        } else {
            redeemActivity.pubg8Card.setEnabled(true);
            redeemActivity.showInsufficientCoinsDialog();
        }
    }
}
