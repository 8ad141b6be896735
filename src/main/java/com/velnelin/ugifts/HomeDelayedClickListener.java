/*
 * On click, shows the home screen's loading dialog and runs a LuckyWheelOpenTask, built with this
 * listener, three seconds later.
 */
package com.velnelin.ugifts;

import android.os.Handler;
import android.view.View;

class HomeDelayedClickListener implements View.OnClickListener {
    final activity_home activity;

    HomeDelayedClickListener(activity_home home) {
        this.activity = home;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadingDialog.show();
        // Handler() binds to the calling thread's looper; a click arrives on the main thread, so
        // the task runs there after 3000 ms.
        new Handler().postDelayed(new LuckyWheelOpenTask(this), 3000);
    }
}
