/*
 * Cancel handler for the 5000-coin payout dialog: it animates the dialog away and re-enables
 * paytm50Card, which RedeemPaytm5000ClickListener disabled before opening the dialog.
 */
package com.velnelin.ugifts;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemPaytm5000CancelListener implements SweetAlertDialog.OnSweetClickListener {
    final RedeemPaytm5000ClickListener redeemClick;

    RedeemPaytm5000CancelListener(RedeemPaytm5000ClickListener redeemClick) {
        this.redeemClick = redeemClick;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        redeemClick.redeemActivity.paytm50Card.setEnabled(true);
    }
}
