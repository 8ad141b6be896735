/*
 * Delayed task posted by ProfileButtonListener: after the 3000 ms wait it closes the home loading
 * dialog if it is still showing, then starts the profile activity.
 */
package com.velnelin.ugifts;

import android.content.Intent;

class ProfileOpenTask implements Runnable {
    final ProfileButtonListener parent;

    ProfileOpenTask(ProfileButtonListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // These checks cover a dialog that was already closed, so dismiss is not called on it a
        // second time.
        if (parent.activity.loadingDialog != null && parent.activity.loadingDialog.isShowing()) {
            parent.activity.loadingDialog.dismiss();
        }
        Intent intent = new Intent(parent.activity.getApplicationContext(), activity_profile.class);
        parent.activity.startActivity(intent);
    }
}
