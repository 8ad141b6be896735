/*
 * Fills the profile screen's name and email views from the user record when it is delivered, then
 * closes the loading dialog. On cancellation it toasts the database error and closes the dialog.
 */
package com.velnelin.ugifts;

import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

class ProfileValueListener implements ValueEventListener {
    final activity_profile activity;

    ProfileValueListener(activity_profile profile) {
        this.activity = profile;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // getValue gives null when the node holds no data, and the toString calls below would then
        // throw, so the record must exist.
        UserInfo userInfo = dataSnapshot.getValue(UserInfo.class);
        String charSequence = userInfo.getEmail().toString();
        String charSequence2 = userInfo.getName().toString();
        ((TextView) this.activity.findViewById(R.id.nametext)).setText(charSequence2);
        ((TextView) this.activity.findViewById(R.id.emailtext)).setText(charSequence);
        // The dialog is closed after the views are filled, so it covers the screen until the data
        // is shown.
        if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(this.activity, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
        if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
    }
}
