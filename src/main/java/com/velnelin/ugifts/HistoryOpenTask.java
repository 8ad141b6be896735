/*
 * Runs after HistoryButtonListener's delay: it closes the home screen's loading dialog if that
 * dialog is still showing, then starts the History activity.
 */
package com.velnelin.ugifts;

import android.content.Intent;

class HistoryOpenTask implements Runnable {
    final HistoryButtonListener parent;

    HistoryOpenTask(HistoryButtonListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.activity.loadingDialog != null && parent.activity.loadingDialog.isShowing()) {
            parent.activity.loadingDialog.dismiss();
        }
        // The Intent is built with the application context but started from the activity, so no
        // new-task flag is needed.
        Intent intent = new Intent(parent.activity.getApplicationContext(), History.class);
        parent.activity.startActivity(intent);
    }
}
