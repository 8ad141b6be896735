/*
 * Confirm handler for the 1000-coin payout dialog. It reads the number typed into the dialog's
 * EditText. If the number is not empty, it starts the redeem with redeemPaytm(number, 1000, 10)
 * and closes the dialog.
 */
package com.velnelin.ugifts;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PaytmConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final RedeemPaytm1000ClickListener owner;
    final EditText paytmInput;
    PaytmConfirmListener(RedeemPaytm1000ClickListener o,EditText e){
        owner = o;
        paytmInput = e;
    }
    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog1) {
        String userNumber = paytmInput.getText().toString();
        // Both branches re-enable the first payout card so it can be tapped again. On empty input
        // only a toast is shown and the dialog stays open.
        if (TextUtils.isEmpty(userNumber)) {
            owner.redeemActivity.paytm10Card.setEnabled(true);
            Toast.makeText(owner.redeemActivity, "Enter your PAYTM Number!", Toast.LENGTH_SHORT).show();
        } else {
            owner.redeemActivity.paytm10Card.setEnabled(true);
            // The loading dialog goes up before the asynchronous user read that redeemPaytm
            // starts.
            owner.redeemActivity.loadingDialog.show();
            owner.redeemActivity.redeemPaytm(userNumber,1000,10);
            sweetAlertDialog1.dismissWithAnimation();
        }
    }
}
