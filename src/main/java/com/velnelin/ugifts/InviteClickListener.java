/*
 * Click handler for the invite action: it shows the home screen's loading dialog, then posts
 * InviteDelayRunnable to run 3000 ms later on a Handler bound to the current thread.
 */
package com.velnelin.ugifts;

import android.os.Handler;
import android.view.View;

class InviteClickListener implements View.OnClickListener {
    final activity_home activity;

    InviteClickListener(activity_home activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingDialog.show();
        new Handler().postDelayed(new InviteDelayRunnable(this),3000);
    }
}
