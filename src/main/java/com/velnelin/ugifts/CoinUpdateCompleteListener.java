/*
 * Handles the end of the survey coin write started by UserCoinsListener. In both outcomes it first
 * closes the home screen's loading dialog if it is showing. On success it then shows a dialog
 * naming the survey reward, whose Ok button goes to RedeemAdOkClickListener; on failure it shows a
 * short toast.
 */
package com.velnelin.ugifts;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class CoinUpdateCompleteListener implements OnCompleteListener<Void> {
    final UserCoinsListener parent;

    CoinUpdateCompleteListener(UserCoinsListener parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // The null and isShowing checks let this run even when the dialog was never created or
            // is already closed.
            if (parent.parent.activity.loadingDialog != null && parent.parent.activity.loadingDialog.isShowing()) {
                parent.parent.activity.loadingDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(parent.parent.activity);
            // The amount is read again from the survey object, which is the same value
            // UserCoinsListener added to the stored coins.
            builder.setMessage("You Have Won " + parent.parent.survey.getRewardValue() + " Coins from Survey & Earn.");
            builder.setPositiveButton("Ok", new RedeemAdOkClickListener(this));
            builder.show();
        } else {
            if (parent.parent.activity.loadingDialog != null && parent.parent.activity.loadingDialog.isShowing()) {
                parent.parent.activity.loadingDialog.dismiss();
            }

            Toast.makeText(parent.parent.activity, "Failed: Check your internet!", Toast.LENGTH_SHORT).show();
        }
    }
}
