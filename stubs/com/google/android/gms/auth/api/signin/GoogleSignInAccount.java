// Stand-in for Google Sign-In's GoogleSignInAccount: the picked account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    // e-mail
    public String o() {
        return email;
    }

    // display name: the account chooser gives none, so the e-mail stands for it
    public String q() {
        return email;
    }

    // id token: names the account to Firebase Auth's stand-in
    public String s() {
        return "google:" + email;
    }
}
