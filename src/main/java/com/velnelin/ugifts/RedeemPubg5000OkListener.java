/*
 * Confirm handler for the 5000-coin game-ID dialog: it reads the typed ID and, if one is present,
 * calls redeemPubgUc with that ID, 5000 and 35, closes this dialog and shows the loading dialog.
 */
package com.velnelin.ugifts;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemPubg5000OkListener implements SweetAlertDialog.OnSweetClickListener {
    final RedeemPubg5000ClickListener redeemClick;
    final EditText pubgIdInput;

    RedeemPubg5000OkListener(RedeemPubg5000ClickListener redeemClick, EditText pubgIdInput) {
        this.redeemClick = redeemClick;
        this.pubgIdInput = pubgIdInput;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        String pubgId = pubgIdInput.getText().toString();
        // An empty entry re-enables the tile and shows a toast without dismissing the dialog, so
        // the user can enter an ID and confirm again.
        if (TextUtils.isEmpty(pubgId)) {
            redeemClick.redeemActivity.pubg35Card.setEnabled(true);
            Toast.makeText(redeemClick.redeemActivity, "Enter your PUBG ID!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The tile is re-enabled before the request starts, so it is tappable again while the
        // redemption runs.
        redeemClick.redeemActivity.pubg35Card.setEnabled(true);
        redeemClick.redeemActivity.redeemPubgUc(pubgId, 5000, 35);
        sweetAlertDialog.dismissWithAnimation();
        redeemClick.redeemActivity.loadingDialog.show();
    }
}
