/*
 * Runnable that swaps the loading dialog for an alert reporting the 200-coin credit, whose Ok
 * button finishes the code-entry activity through FinishActivityOnClickListener.
 */
package com.velnelin.ugifts;

import androidx.appcompat.app.AlertDialog;

class InputCodeSuccessRunnable implements Runnable {
    final activity_inputcode inputCodeActivity;

    InputCodeSuccessRunnable(activity_inputcode inputCodeActivity) {
        this.inputCodeActivity = inputCodeActivity;
    }

    @Override
    public void run() {
        inputCodeActivity.loadingDialog.dismiss();
        AlertDialog.Builder successAlert = new AlertDialog.Builder(inputCodeActivity);
        // Not cancelable, so back presses and outside taps cannot close it and Ok is the only way
        // out.
        successAlert.setCancelable(false);
        successAlert.setMessage("Successfully Added 200 Coins to your account.");
        successAlert.setPositiveButton("Ok", new FinishActivityOnClickListener(this));
        successAlert.show();
    }
}
