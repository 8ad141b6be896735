/*
 * Checks whether the signed-in user already has a database record: an existing record sends the
 * user straight to the home screen, while a missing one hands the held FirebaseUser to saveNewUser
 * to create it.
 */
package com.velnelin.ugifts;

import android.util.Log;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

class LoginUserCheckListener implements ValueEventListener {
    final FirebaseUser firebaseUser;
    final activity_login loginActivity;

    LoginUserCheckListener(activity_login loginActivity, FirebaseUser firebaseUser) {
        this.loginActivity = loginActivity;
        this.firebaseUser = firebaseUser;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Only the existence of the snapshot decides the branch; the fields of the mapped UserInfo
        // do not affect it.
        if (snapshot.exists()) {
            UserInfo userInfo = snapshot.getValue(UserInfo.class);
            this.loginActivity.openHome();
            return;
        }
        this.loginActivity.saveNewUser(this.firebaseUser);
        Log.e("Data not exist", "New User");
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled read only shows a toast; it neither opens the home screen nor closes any
        // dialog.
        Toast.makeText(this.loginActivity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
