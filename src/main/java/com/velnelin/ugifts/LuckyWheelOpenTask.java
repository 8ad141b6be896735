/*
 * Delayed task posted by HomeDelayedClickListener: it closes the activity's loading dialog if it
 * is open, then starts the lucky wheel activity.
 */
package com.velnelin.ugifts;

import android.content.Intent;

class LuckyWheelOpenTask implements Runnable {
    final HomeDelayedClickListener parent;

    LuckyWheelOpenTask(HomeDelayedClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.activity.loadingDialog != null && parent.activity.loadingDialog.isShowing()) {
            parent.activity.loadingDialog.dismiss();
        }

        // Unlike the history and profile tasks, this Intent is built from the activity itself
        // rather than the application context.
        Intent luckywheel = new Intent(parent.activity, activity_lucky_wheel.class);
        parent.activity.startActivity(luckywheel);
    }
}
