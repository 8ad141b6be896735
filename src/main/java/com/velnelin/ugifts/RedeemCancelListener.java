/*
 * Handles Cancel in the player-ID dialog. It closes the dialog with its animation and re-enables
 * the card that was disabled when the dialog opened.
 */
package com.velnelin.ugifts;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemCancelListener implements SweetAlertDialog.OnSweetClickListener {
    final RedeemClickListener clickListener;

    RedeemCancelListener(RedeemClickListener redeemClickListener) {
        this.clickListener = redeemClickListener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        this.clickListener.activity.freeFireDiamond100Card.setEnabled(true);
    }
}
