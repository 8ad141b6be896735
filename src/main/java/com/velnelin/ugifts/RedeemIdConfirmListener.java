/*
 * Handles OK in the player-ID dialog. If the ID is empty, it re-enables the card and toasts a
 * prompt while the dialog stays open. Otherwise it re-enables the card, calls
 * redeemFreeFireDiamonds with the ID, 10000 and 100, closes the dialog, and shows the loading
 * dialog.
 */
package com.velnelin.ugifts;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemIdConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final RedeemClickListener clickListener;
    final EditText input;

    RedeemIdConfirmListener(RedeemClickListener redeemClickListener, EditText editText) {
        this.clickListener = redeemClickListener;
        this.input = editText;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        String playerId = this.input.getText().toString();
        // TextUtils.isEmpty catches only an empty string, so an ID made of spaces passes this
        // check.
        if (TextUtils.isEmpty(playerId)) {
            this.clickListener.activity.freeFireDiamond100Card.setEnabled(true);
            Toast.makeText(this.clickListener.activity, "Enter your FREEFIRE ID!", Toast.LENGTH_SHORT).show();
            // Returning without dismissing keeps the dialog open so the user can type an ID.
            return;
        }
        this.clickListener.activity.freeFireDiamond100Card.setEnabled(true);
        this.clickListener.activity.redeemFreeFireDiamonds(playerId, 10000, 100);
        sweetAlertDialog.dismissWithAnimation();
        // The database callbacks that close this dialog are delivered later on the main thread, so
        // showing it after the redeem call still comes first.
        this.clickListener.activity.loadingDialog.show();
    }
}
