/*
 * Confirm handler for the 2500-coin payout dialog: it reads the typed number and, if one is
 * present, calls redeemPaytm with that number, 2500 and 25, closes this dialog and shows the
 * loading dialog.
 */
package com.velnelin.ugifts;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemPaytm2500OkListener implements SweetAlertDialog.OnSweetClickListener {
    final RedeemPaytm2500ClickListener redeemClick;
    final EditText paytmInput;

    RedeemPaytm2500OkListener(RedeemPaytm2500ClickListener redeemClick, EditText paytmInput) {
        this.redeemClick = redeemClick;
        this.paytmInput = paytmInput;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        String number = this.paytmInput.getText().toString();
        // An empty entry shows a toast and re-enables the tile but does not dismiss the dialog, so
        // the user can type a number and press OK again.
        if (TextUtils.isEmpty(number)) {
            Toast.makeText(redeemClick.redeemActivity, "Enter your PAYTM Number!", Toast.LENGTH_SHORT).show();
            redeemClick.redeemActivity.paytm25Card.setEnabled(true);
            return;
        }
        // The tile is re-enabled before the request starts, so it is tappable again while the
        // redemption runs.
        redeemClick.redeemActivity.paytm25Card.setEnabled(true);
        redeemClick.redeemActivity.redeemPaytm(number, 2500, 25);
        sweetAlertDialog.dismissWithAnimation();
        redeemClick.redeemActivity.loadingDialog.show();
    }
}
