/*
 * Confirm handler for the 1000-coin game-ID dialog: it reads the typed ID and, if one is present,
 * calls redeemPubgUc with that ID, 1000 and 8, closes this dialog and shows the loading dialog.
 */
package com.velnelin.ugifts;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemPubg1000OkListener implements SweetAlertDialog.OnSweetClickListener {
    final RedeemPubg1000ClickListener redeemClick;
    final EditText pubgIdInput;

    RedeemPubg1000OkListener(RedeemPubg1000ClickListener redeemClick, EditText pubgIdInput) {
        this.redeemClick = redeemClick;
        this.pubgIdInput = pubgIdInput;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        String pubgId = pubgIdInput.getText().toString();
        // An empty entry shows a toast and re-enables the tile but does not dismiss the dialog, so
        // the user can enter an ID and press OK again.
        if (TextUtils.isEmpty(pubgId)) {
            Toast.makeText(redeemClick.redeemActivity, "Please,Enter your PUBG ID!.", Toast.LENGTH_SHORT).show();
            redeemClick.redeemActivity.pubg8Card.setEnabled(true);
            return;
        }
        // The tile is re-enabled before the request starts, so it is tappable again while the
        // redemption runs.
        redeemClick.redeemActivity.pubg8Card.setEnabled(true);
        redeemClick.redeemActivity.redeemPubgUc(pubgId, 1000, 8);
        sweetAlertDialog.dismissWithAnimation();
        redeemClick.redeemActivity.loadingDialog.show();
    }
}
