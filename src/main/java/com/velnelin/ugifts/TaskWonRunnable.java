/*
 * Delayed step posted by TaskOfferStartListener: it closes the loading dialog that listener
 * opened, then shows an alert with the available balance taken from
 * taskOfferContext.parent.balance, whose Ok button may show an interstitial through
 * TaskWonDialogListener.
 */
package com.velnelin.ugifts;

import androidx.appcompat.app.AlertDialog;

class TaskWonRunnable implements Runnable {
    final TaskOfferStartListener taskOfferRunner;

    TaskWonRunnable(TaskOfferStartListener taskOfferRunner) {
        this.taskOfferRunner = taskOfferRunner;
    }

    @Override
    public void run() {
        // Guarded because after the three-second delay the dialog may be missing or already
        // closed.
        if (taskOfferRunner.taskOfferContext.parent.owner.activity.loadingDialog != null && taskOfferRunner.taskOfferContext.parent.owner.activity.loadingDialog.isShowing()) {
            taskOfferRunner.taskOfferContext.parent.owner.activity.loadingDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(taskOfferRunner.taskOfferContext.parent.owner.activity);
        // The balance is concatenated as-is, so whatever getAvailableBalance returns appears in
        // the message unformatted.
        builder.setMessage("You Have Won " + taskOfferRunner.taskOfferContext.parent.balance.getAvailableBalance() + " from Task Offer.");
        builder.setPositiveButton("Ok", new TaskWonDialogListener(this));
        builder.show();
    }
}
