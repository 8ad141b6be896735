/*
 * Confirm handler for the ID prompt opened by PubgRedeemClickListener. An empty entry re-enables
 * pubg75Card, shows a toast and keeps the prompt open. A non-empty ID re-enables the card, passes
 * the ID with 10000 and 75 to redeemPubgUc, closes the prompt and shows the loading dialog.
 */
package com.velnelin.ugifts;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PubgIdConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final PubgRedeemClickListener redeemClick;
    final EditText input;

    PubgIdConfirmListener(PubgRedeemClickListener pubgRedeemClickListener, EditText editText) {
        this.redeemClick = pubgRedeemClickListener;
        this.input = editText;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        String text = input.getText().toString();
        // Only a zero-length entry is rejected; an ID made of spaces is accepted.
        if (TextUtils.isEmpty(text)) {
            redeemClick.activity.pubg75Card.setEnabled(true);
            Toast.makeText(redeemClick.activity, "Enter your PUBG ID!", Toast.LENGTH_SHORT).show();
            return;
        }
        redeemClick.activity.pubg75Card.setEnabled(true);
        // 10000 matches the coinsSelected threshold the click listener checked before opening the
        // prompt.
        redeemClick.activity.redeemPubgUc(text, 10000, 75);
        sweetAlertDialog.dismissWithAnimation();
        redeemClick.activity.loadingDialog.show();
    }
}
