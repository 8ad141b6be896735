/*
 * Cancel handler for the 2500-coin payout dialog: it animates the dialog away and re-enables
 * paytm25Card, which RedeemPaytm2500ClickListener disabled before opening the dialog.
 */
package com.velnelin.ugifts;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemPaytm2500CancelListener implements SweetAlertDialog.OnSweetClickListener {
    final RedeemPaytm2500ClickListener redeemClick;

    RedeemPaytm2500CancelListener(RedeemPaytm2500ClickListener redeemClick) {
        this.redeemClick = redeemClick;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        redeemClick.redeemActivity.paytm25Card.setEnabled(true);
    }
}
