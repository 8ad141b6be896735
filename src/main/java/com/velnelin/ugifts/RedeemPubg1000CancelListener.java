/*
 * Cancel handler for the 1000-coin game-ID dialog: it animates the dialog away and re-enables
 * pubg8Card, which RedeemPubg1000ClickListener disabled before opening the dialog.
 */
package com.velnelin.ugifts;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemPubg1000CancelListener implements SweetAlertDialog.OnSweetClickListener {
    final RedeemPubg1000ClickListener redeemClick;

    RedeemPubg1000CancelListener(RedeemPubg1000ClickListener redeemClick) {
        this.redeemClick = redeemClick;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        redeemClick.redeemActivity.pubg8Card.setEnabled(true);
    }
}
