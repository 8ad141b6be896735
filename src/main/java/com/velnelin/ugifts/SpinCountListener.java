/*
 * Copies the spin value of the user record into the lucky wheel activity's spinCount and the
 * spinleft TextView. SpinClickListener checks spinCount before it lets the wheel turn.
 */
package com.velnelin.ugifts;

import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

class SpinCountListener implements ValueEventListener {
    final activity_lucky_wheel activity;

    SpinCountListener(activity_lucky_wheel activity_lucky_wheel) {
        this.activity = activity_lucky_wheel;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The spin string is parsed once for the field and also shown as text, so "5" sets
        // spinCount to 5 and displays "5".
        String count = dataSnapshot.getValue(UserInfo.class).getSpin().toString();
        activity.spinCount = Integer.parseInt(count);
        ((TextView) activity.findViewById(R.id.spinleft)).setText(count);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
