package com.velnelin.ugifts;

import androidx.appcompat.app.AlertDialog;

class TaskWonRunnable implements Runnable {
    final TaskOfferStartListener taskOfferRunner;

    TaskWonRunnable(TaskOfferStartListener taskOfferRunner) {
        this.taskOfferRunner = taskOfferRunner;
    }

    @Override
    public void run() {
        if (taskOfferRunner.taskOfferContext.parent.owner.homeActivity.loadingDialog != null && taskOfferRunner.taskOfferContext.parent.owner.homeActivity.loadingDialog.isShowing()) {
            taskOfferRunner.taskOfferContext.parent.owner.homeActivity.loadingDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(taskOfferRunner.taskOfferContext.parent.owner.homeActivity);
        builder.a("You Have Won " + taskOfferRunner.taskOfferContext.parent.wallet.getAvailableBalance() + " from Task Offer.");
        builder.b("Ok", new TaskWonDialogListener(this));
        builder.c();
    }
}
