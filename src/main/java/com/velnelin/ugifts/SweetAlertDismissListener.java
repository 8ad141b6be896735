/*
 * Cancel handler for the 1000-coin payout dialog: it closes the dialog with its animation and
 * re-enables the first payout card on the redeem screen.
 */
package com.velnelin.ugifts;

import cn.pedant.SweetAlert.SweetAlertDialog;

class SweetAlertDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final RedeemPaytm1000ClickListener owner;
    SweetAlertDismissListener(RedeemPaytm1000ClickListener o){
        owner = o;
    }
    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        owner.redeemActivity.paytm10Card.setEnabled(true);
    }
}
