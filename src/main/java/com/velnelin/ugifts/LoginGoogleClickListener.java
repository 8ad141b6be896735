/*
 * Click handler that configures Google Sign-In to request an ID token for the app's web client ID
 * plus the user's email, stores the resulting client on the login activity and starts the sign-in
 * flow.
 */
package com.velnelin.ugifts;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

class LoginGoogleClickListener implements View.OnClickListener {
    final activity_login loginActivity;

    LoginGoogleClickListener(activity_login loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestIdToken(this.loginActivity.getString(R.string.default_web_client_id));
        builder.requestEmail();
        GoogleSignInOptions gso = builder.build();
        // The new client is assigned to the activity field before startGoogleSignIn is called, and
        // the loading dialog is shown only after the flow has been started.
        this.loginActivity.googleSignInClient = GoogleSignIn.getClient(this.loginActivity, gso);
        this.loginActivity.startGoogleSignIn();
        this.loginActivity.loadingDialog.show();
    }
}
