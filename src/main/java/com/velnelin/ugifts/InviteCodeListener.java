/*
 * Receives the user's own record from the Realtime Database, stores its own-code value in the
 * invite activity's referCode field and shows it in the code text view.
 * ShareReferCodeClickListener reads that same field, so sharing before this callback runs sends
 * whatever referCode held before. Either outcome closes the loading dialog when it is showing.
 */
package com.velnelin.ugifts;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

class InviteCodeListener implements ValueEventListener {
    final activity_invite inviteActivity;

    InviteCodeListener(activity_invite inviteActivity) {
        this.inviteActivity = inviteActivity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        UserInfo userInfo = snapshot.getValue(UserInfo.class);
        String myCode = userInfo.getMyCode();
        this.inviteActivity.referCode = myCode;
        this.inviteActivity.referCodeText.setText(myCode);
        if (this.inviteActivity.loadingDialog != null && this.inviteActivity.loadingDialog.isShowing()) {
            this.inviteActivity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Toast.makeText(this.inviteActivity, error.getMessage(), Toast.LENGTH_SHORT).show();
        if (this.inviteActivity.loadingDialog != null && this.inviteActivity.loadingDialog.isShowing()) {
            this.inviteActivity.loadingDialog.dismiss();
        }
    }
}
