/*
 * Click handler that opens the system share chooser with a plain-text message embedding the invite
 * activity's referCode; if InviteCodeListener has not filled that field yet, the message carries
 * its earlier value.
 */
package com.velnelin.ugifts;

import android.content.Intent;
import android.view.View;

class ShareReferCodeClickListener implements View.OnClickListener {
    final activity_invite inviteActivity;

    ShareReferCodeClickListener(activity_invite inviteActivity) {
        this.inviteActivity = inviteActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Earn PUBG UC, Paytm Cash and Much More. Use my referral code and get 200 Coins Bonus! \nInput Refer Code :- " + this.inviteActivity.referCode + "\n\nDownload :- https://play.google.com/store/apps/details?id=com.velnelin.ugifts");
        // createChooser makes the picker appear on every share instead of going straight to a
        // remembered default app.
        this.inviteActivity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
