/*
 * Handles the result of the credential sign-in: on success it passes the now-current Firebase user
 * to the login activity's loadCoinBalance, otherwise it logs the error, shows a toast with the
 * exception appended and closes the loading dialog.
 */
package com.velnelin.ugifts;

import android.util.Log;
import android.widget.Toast;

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
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            Log.d("TAG_S", "signInWithCredential:success");
            FirebaseUser user = this.loginActivity.firebaseAuth.getCurrentUser();
            this.loginActivity.loadCoinBalance(user);
            // The success path leaves the loading dialog up; only the failure path below dismisses
            // it.
            return;
        }
        Log.e("TAG_F", "signInWithCredential:failure", task.getException());
        Toast.makeText(this.loginActivity, "Failed to sign in" + task.getException(), Toast.LENGTH_SHORT).show();
        this.loginActivity.loadingDialog.dismiss();
    }
}
