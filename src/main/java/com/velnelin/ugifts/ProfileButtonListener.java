/*
 * On a tap of the home screen's profile button, shows the loading dialog and posts ProfileOpenTask
 * to run 3000 ms later.
 */
package com.velnelin.ugifts;

import android.os.Handler;
import android.view.View;

class ProfileButtonListener implements View.OnClickListener {
    final activity_home activity;

    ProfileButtonListener(activity_home activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // loadingDialog must already exist on the home activity, because it is used here without a
        // null check.
        activity.loadingDialog.show();
        new Handler().postDelayed(new ProfileOpenTask(this), 3000);
    }
}
