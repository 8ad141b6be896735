/*
 * Click handler that closes the invite screen by finishing its activity.
 */
package com.velnelin.ugifts;

import android.view.View;

class InviteCloseClickListener implements View.OnClickListener {
    final activity_invite inviteActivity;

    InviteCloseClickListener(activity_invite inviteActivity) {
        this.inviteActivity = inviteActivity;
    }

    @Override
    public void onClick(View v) {
        this.inviteActivity.finish();
    }
}
