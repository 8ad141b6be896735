/*
 * Back button handler for the profile screen that finishes the activity, returning to whichever
 * screen started it.
 */
package com.velnelin.ugifts;

import android.view.View;

class ProfileCloseListener implements View.OnClickListener {
    final activity_profile activity;

    ProfileCloseListener(activity_profile activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
