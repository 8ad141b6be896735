/*
 * Cancel handler for a redeem confirmation dialog. It closes the dialog with its animation and
 * enables pubg75Card again on the owner's activity, so the card can be tapped once more.
 */
package com.velnelin.ugifts;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemPubg10000CancelListener implements SweetAlertDialog.OnSweetClickListener {
    final PubgRedeemClickListener redeemCancelOwner;

    RedeemPubg10000CancelListener(PubgRedeemClickListener redeemCancelOwner) {
        this.redeemCancelOwner = redeemCancelOwner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        redeemCancelOwner.activity.pubg75Card.setEnabled(true);
    }
}
