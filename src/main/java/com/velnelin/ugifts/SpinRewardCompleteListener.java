/*
 * Handles the end of the spin coin write. On success it closes the loading dialog if it is showing
 * and shows a dialog naming the coins won, whose OK button goes to InterstitialOkClickListener. On
 * failure it shows a connection toast and does not close the loading dialog.
 */
package com.velnelin.ugifts;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

class SpinRewardCompleteListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    final SpinCoinsListener parent;

    SpinRewardCompleteListener(SpinCoinsListener spinCoinsListener) {
        this.parent = spinCoinsListener;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        if (task.isSuccessful()) {
            if (parent.activity.loadingDialog != null && parent.activity.loadingDialog.isShowing()) {
                parent.activity.loadingDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(parent.activity);
            // Example: an amount of 50 shows "You Have Won 50 Coins from Spin & Earn."
            builder.setMessage("You Have Won " + parent.amount + " Coins from Spin & Earn.");
            builder.setPositiveButton("Ok", new InterstitialOkClickListener(this));
            builder.show();
            return;
        }
        Toast.makeText(parent.activity, "Failed: Check your internet!", Toast.LENGTH_SHORT).show();
    }
}
