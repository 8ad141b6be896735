/*
 * Cancel handler for the 5000-coin game-ID dialog: it animates the dialog away and re-enables
 * pubg35Card, which RedeemPubg5000ClickListener disabled before opening the dialog.
 */
package com.velnelin.ugifts;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemPubg5000CancelListener implements SweetAlertDialog.OnSweetClickListener {
    final RedeemPubg5000ClickListener redeemClick;

    RedeemPubg5000CancelListener(RedeemPubg5000ClickListener redeemClick) {
        this.redeemClick = redeemClick;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        redeemClick.redeemActivity.pubg35Card.setEnabled(true);
    }
}
