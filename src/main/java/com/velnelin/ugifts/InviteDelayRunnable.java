/*
 * Delayed task posted by InviteClickListener. It reaches the home activity through that listener,
 * closes the activity's loading dialog if it is still up, and then opens the invite screen.
 */
package com.velnelin.ugifts;

import android.content.Intent;

class InviteDelayRunnable implements Runnable {
    final InviteClickListener clickListener;

    InviteDelayRunnable(InviteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        // The null and isShowing checks let this step run even if the dialog was closed during the
        // wait.
        if(clickListener.activity.loadingDialog !=null && clickListener.activity.loadingDialog.isShowing()){
            clickListener.activity.loadingDialog.dismiss();
        }
        Intent inviteIntent = new Intent(clickListener.activity.getApplicationContext(),activity_invite.class);
        clickListener.activity.startActivity(inviteIntent);
        return;
    }
}
