// Stand-in for Google Sign-In's GoogleSignInOptions: the chooser asks for no more than the account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    // the default sign-in
    public static final GoogleSignInOptions f = new GoogleSignInOptions();

    public static class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        // request the id token
        public Builder a(String serverClientId) {
            return this;
        }

        // request the e-mail
        public Builder b() {
            return this;
        }

        // build
        public GoogleSignInOptions a() {
            return new GoogleSignInOptions();
        }
    }
}
