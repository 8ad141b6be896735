/*
 * On click, shows the loading dialog and, after a three-second delay on the main thread, runs
 * HomeInputCodeRunnable, which reaches the home activity through this listener.
 */
package com.velnelin.ugifts;

import android.os.Handler;
import android.view.View;

class HomeInputCodeClickListener implements View.OnClickListener {
    final activity_home activity;

    HomeInputCodeClickListener(activity_home home) {
        this.activity = home;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadingDialog.show();
        new Handler().postDelayed(new HomeInputCodeRunnable(this), 3000);
    }
}
