// Stand-in for Google Sign-In's GoogleSignInAccount: the picked account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    // display name: the account chooser gives none, so the e-mail stands for it
    public String getDisplayName() {
        return email;
    }

    // id token: names the account to Firebase Auth's stand-in
    public String getIdToken() {
        return "google:" + email;
    }
}
