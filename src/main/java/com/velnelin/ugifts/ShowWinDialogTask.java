/*
 * Runs after the delay posted by CoinsTaskCompleteListener. It dismisses the owning activity's
 * loading dialog if that dialog is up, then shows an AlertDialog announcing the credited offer
 * balance. The dialog's OK button triggers AdShowOkClickListener.
 */
package com.velnelin.ugifts;

import androidx.appcompat.app.AlertDialog;

class ShowWinDialogTask implements Runnable {
    final CoinsTaskCompleteListener parent;

    ShowWinDialogTask(CoinsTaskCompleteListener coinsTaskCompleteListener) {
        this.parent = coinsTaskCompleteListener;
    }

    @Override
    public void run() {
        if (parent.parent.parent.owner.activity.loadingDialog != null && parent.parent.parent.owner.activity.loadingDialog.isShowing()) {
            parent.parent.parent.owner.activity.loadingDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.parent.parent.parent.owner.activity);
        // The figure is read again from the same SdkUserBalance used for the credit, so a balance
        // of 30 shows "You Have Won 30 from Task Offer."
        builder.setMessage("You Have Won " + parent.parent.parent.balance.getAvailableBalance() + " from Task Offer.");
        builder.setPositiveButton("Ok", new AdShowOkClickListener(this));
        builder.show();
    }

}
