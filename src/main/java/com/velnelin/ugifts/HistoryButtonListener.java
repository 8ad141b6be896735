/*
 * On a tap of the home screen's history button, shows the loading dialog and runs HistoryOpenTask
 * three seconds later to open the history screen.
 */
package com.velnelin.ugifts;

import android.os.Handler;
import android.view.View;

class HistoryButtonListener implements View.OnClickListener {
    final activity_home activity;

    HistoryButtonListener(activity_home activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingDialog.show();
        // The Handler binds to the calling thread's looper, which for a click is the main thread,
        // so the task runs there after 3000 ms.
        new Handler().postDelayed(new HistoryOpenTask(this), 3000);
    }
}
