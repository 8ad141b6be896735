/*
 * Runs after the delayed input-code click. It closes the loading dialog, then either opens the
 * input-code screen or shows a dialog saying more coins are needed, depending on the home
 * activity's counter.
 */
package com.velnelin.ugifts;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

class HomeInputCodeRunnable implements Runnable {
    final HomeInputCodeClickListener clickListener;

    HomeInputCodeRunnable(HomeInputCodeClickListener homeInputCodeClickListener) {
        this.clickListener = homeInputCodeClickListener;
    }

    @Override
    public void run() {
        // The checks let this run safely if the dialog is missing or was already closed during the
        // three-second wait.
        if (this.clickListener.activity.loadingDialog != null && this.clickListener.activity.loadingDialog.isShowing()) {
            this.clickListener.activity.loadingDialog.dismiss();
        }
        activity_home home = this.clickListener.activity;
        // The threshold is inclusive: a counter of exactly 250 opens the screen, while 249 shows
        // the dialog.
        if (home.counter >= 250) {
            Intent intent = new Intent(home.getApplicationContext(), activity_inputcode.class);
            this.clickListener.activity.startActivity(intent);
            // Returning here skips the dialog below, so exactly one of the two outcomes happens.
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(home);
        builder.setMessage("You should have 250 Coins to Input Code.");
        builder.setPositiveButton("Ok", new HomeCoinsDialogListener(this));
        builder.show();
    }
}
