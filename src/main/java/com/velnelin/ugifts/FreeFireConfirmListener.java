/*
 * Confirm handler for the ID prompt opened by FreeFireRedeemClickListener. An empty entry
 * re-enables freeFireDiamond50Card, shows a toast and leaves the prompt open for another try. A
 * non-empty ID re-enables the card, passes the ID with 5000 and 50 to redeemFreeFireDiamonds,
 * closes the prompt and shows the loading dialog.
 */
package com.velnelin.ugifts;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

class FreeFireConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final FreeFireRedeemClickListener redeemClick;
    final EditText input;

    FreeFireConfirmListener(FreeFireRedeemClickListener freeFireRedeemClickListener, EditText editText) {
        this.redeemClick = freeFireRedeemClickListener;
        this.input = editText;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        String text = input.getText().toString();
        // Only a zero-length entry is rejected; an ID made of spaces passes.
        if (TextUtils.isEmpty(text)) {
            redeemClick.activity.freeFireDiamond50Card.setEnabled(true);
            Toast.makeText(redeemClick.activity, "Enter your FREEFIRE ID!", Toast.LENGTH_SHORT).show();
            return;
        }
        redeemClick.activity.freeFireDiamond50Card.setEnabled(true);
        // 5000 is the same figure the click listener required in coinsSelected before opening the
        // prompt.
        redeemClick.activity.redeemFreeFireDiamonds(text, 5000, 50);
        sweetAlertDialog.dismissWithAnimation();
        redeemClick.activity.loadingDialog.show();
    }
}
