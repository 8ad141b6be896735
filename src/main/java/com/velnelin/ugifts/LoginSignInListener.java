package com.velnelin.ugifts;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

class LoginSignInListener implements OnCompleteListener<AuthResult> {
    final activity_login loginActivity;

    LoginSignInListener(activity_login loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void a(Task<AuthResult> task) {
        if (task.e()) {
            Log.d("TAG_S", "signInWithCredential:success");
            FirebaseUser user = this.loginActivity.firebaseAuth.a();
            this.loginActivity.saveNewUser(user);
            return;
        }
        Log.e("TAG_F", "signInWithCredential:failure", task.a());
    }
}
