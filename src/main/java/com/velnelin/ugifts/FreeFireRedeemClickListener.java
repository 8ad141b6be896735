/*
 * Click handler for freeFireDiamond50Card. It disables the card at once so repeated taps cannot
 * open a second prompt. With enough coins it builds a SweetAlertDialog holding an EditText for the
 * ID and keeps it in the activity's sweetAlertDialog field. With too few coins it re-enables the
 * card and shows the insufficient-coins dialog. After the prompt opens, the card stays disabled
 * until the confirm or cancel listener enables it again.
 */
package com.velnelin.ugifts;

import android.view.View;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

class FreeFireRedeemClickListener implements View.OnClickListener {
    final activity_redeem activity;

    FreeFireRedeemClickListener(activity_redeem activity_redeem) {
        this.activity = activity_redeem;
    }

    @Override
    public void onClick(View view) {
        activity.freeFireDiamond50Card.setEnabled(false);
        // Example: a coinsSelected of 4999 takes the else branch, while 5000 opens the prompt.
        if (activity.coinsSelected >= 5000) {
            activity.sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
            activity.sweetAlertDialog.setTitleText("Enter your FREEFIRE ID!");
            EditText editText = new EditText(activity);
            activity.sweetAlertDialog.setCustomView(editText);
            SweetAlertDialog sweetAlertDialog = activity.sweetAlertDialog;
            // The confirm listener gets the same EditText so it can read the typed ID.
            sweetAlertDialog.setConfirmButton("OK", new FreeFireConfirmListener(this, editText));
            sweetAlertDialog = activity.sweetAlertDialog;
            sweetAlertDialog.setCancelButton("Cancel", new FreeFireCancelListener(this));
            sweetAlertDialog = activity.sweetAlertDialog;
            sweetAlertDialog.show();
        } else {
            activity.freeFireDiamond50Card.setEnabled(true);
            activity.showInsufficientCoinsDialog();
        }
    }
}
