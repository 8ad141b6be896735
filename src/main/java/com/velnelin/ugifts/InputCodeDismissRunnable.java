/*
 * When run, closes the input-code screen's loading dialog, which must already exist because there
 * is no null check.
 */
package com.velnelin.ugifts;

class InputCodeDismissRunnable implements Runnable {
    final activity_inputcode activity;

    InputCodeDismissRunnable(activity_inputcode inputCode) {
        this.activity = inputCode;
    }

    @Override
    public void run() {
        this.activity.loadingDialog.dismiss();
    }
}
