/*
 * When the current user's record arrives, this listener maps it onto UserInfo and copies that
 * user's own code into the input-code activity's referCode field. Cancellation is ignored.
 */
package com.velnelin.ugifts;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

class MyCodeListener implements ValueEventListener {
    final activity_inputcode activity;

    MyCodeListener(activity_inputcode activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The snapshot is expected to hold a single user node whose fields map onto UserInfo.
        UserInfo userInformation = dataSnapshot.getValue(UserInfo.class);
        activity.referCode = userInformation.getMyCode();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
