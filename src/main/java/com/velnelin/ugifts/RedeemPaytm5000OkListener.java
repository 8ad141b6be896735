/*
 * Confirm handler for the 5000-coin payout dialog: it reads the typed number and, if one is
 * present, shows the loading dialog, calls redeemPaytm with that number, 5000 and 50, and closes
 * this dialog.
 */
package com.velnelin.ugifts;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemPaytm5000OkListener implements SweetAlertDialog.OnSweetClickListener {
    final RedeemPaytm5000ClickListener redeemClick;
    final EditText paytmInput;

    RedeemPaytm5000OkListener(RedeemPaytm5000ClickListener redeemClick, EditText paytmInput) {
        this.redeemClick = redeemClick;
        this.paytmInput = paytmInput;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        String number = paytmInput.getText().toString();
        // An empty entry re-enables the tile and shows a toast without dismissing the dialog, so
        // the user can type a number and confirm again.
        if (TextUtils.isEmpty(number)) {
            redeemClick.redeemActivity.paytm50Card.setEnabled(true);
            Toast.makeText(redeemClick.redeemActivity, "Enter your PAYTM Number!", Toast.LENGTH_SHORT).show();
            return;
        }
        redeemClick.redeemActivity.paytm50Card.setEnabled(true);
        // Here the loading dialog is shown before redeemPaytm is called, and the confirm dialog is
        // dismissed after it.
        redeemClick.redeemActivity.loadingDialog.show();
        redeemClick.redeemActivity.redeemPaytm(number, 5000, 50);
        sweetAlertDialog.dismissWithAnimation();
    }
}
