/*
 * Runnable that closes the lucky wheel screen's loading dialog only if one exists and is showing,
 * so running it with no dialog up does nothing.
 */
package com.velnelin.ugifts;

class DismissWheelDialogTask implements Runnable {
    final activity_lucky_wheel activity;

    DismissWheelDialogTask(activity_lucky_wheel activity_lucky_wheel) {
        this.activity = activity_lucky_wheel;
    }

    @Override
    public void run() {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
