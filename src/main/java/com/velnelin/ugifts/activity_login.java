/*
 * Signs a user in with Google, swaps the Google ID token for a Firebase credential and then opens
 * the home screen. The flow is a chain: the login button starts the Google intent,
 * onActivityResult passes the result to handleSignInResult, and signing in with the credential
 * reports to LoginSignInListener. loadCoinBalance reads the user's record once so
 * LoginUserCheckListener can decide what happens next. saveNewUser writes a fresh user record with
 * starting values and a referral entry, and LoginCompleteListener runs when the write finishes.
 */
package com.velnelin.ugifts;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

public class activity_login extends AppCompatActivity {
    /**
     * The same value is passed to startActivityForResult and checked in onActivityResult, so
     * results from other requests are ignored.
     */
    private int requestCode = 1;
    GoogleSignInClient googleSignInClient;
    private Button loginButton;
    FirebaseAuth firebaseAuth;
    FirebaseUser firebaseUser;
    Dialog loadingDialog;
    String userId;
    DatabaseReference usersRef;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // make full screen
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Set xml
        setContentView(R.layout.activity_login);
        // Hide Action Bar
        getSupportActionBar().hide();
        // Dialog
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        // Initialize Buttons
        loginButton = findViewById(R.id.google_signin);
        // Initialize Realtime Database
        firebaseAuth = FirebaseAuth.getInstance();
        firebaseUser = firebaseAuth.getCurrentUser();
        usersRef = FirebaseDatabase.getInstance().getReference().child("Users");
        // launch google login to authorize
        loginButton.setOnClickListener(new LoginGoogleClickListener(this));
    }

    /**
     * Needs googleSignInClient to be assigned before the call; the result comes back through
     * onActivityResult.
     */
    final void startGoogleSignIn() {
        Intent intent = googleSignInClient.getSignInIntent();
        startActivityForResult(intent, requestCode);
    }

    /**
     * finish() runs before startActivity, so the login screen is left off the back stack.
     */
    final void openHome() {
        loadingDialog.dismiss();
        finish();
        Intent openhome = new Intent(this, activity_home.class);
        startActivity(openhome);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compares against the field through this, because the parameter has the same name.
        if (requestCode == this.requestCode) {
            // get signIn in user's account
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * getResult throws ApiException when Google sign-in failed or was cancelled; the catch logs
     * it, shows the error in a toast and dismisses the loading dialog.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            // Google signIn was successful, authenticate with firebase
            GoogleSignInAccount account = task.getResult(ApiException.class);
            // Send googleSignIn acct to firebaseAuth method
            firebaseAuthWithGoogle(account);
        } catch (ApiException e) {
            // Problem with google login
            Log.e("TAG_failure", "Google sign in failed");
            Toast.makeText(this, "Failed to sign in" + e, Toast.LENGTH_SHORT).show();
            loadingDialog.dismiss();
        }
    }

    /**
     * A single read of Users/<uid>; a null user does nothing, so no listener runs.
     */
    void loadCoinBalance(FirebaseUser user) {
        if (user != null) {
            final String userId = user.getUid();
            FirebaseDatabase.getInstance().getReference().child("Users").child(userId).orderByChild("coins").addListenerForSingleValueEvent(
                    new LoginUserCheckListener(this, user));
        }
    }

    // Authenticate with firebase
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        // Only the Google ID token is passed; the access token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        // Passing the activity ties the completion listener to this activity's lifecycle.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new LoginSignInListener(this));
    }


    // save new user method
    void saveNewUser(FirebaseUser user) {
        // Relies on GoogleSignIn holding a last signed-in account with an email; a null account or
        // an email without '@' throws before anything is written.
        if (user != null) {
            GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
            // if user is not null then get his data
            userId = user.getUid();
            String Name;
            // Every value is stored as a string: coins "0", spin "10" and isRefered "false".
            String spinString = String.valueOf(10);
            String coinString = String.valueOf(0);

            Name = googleSignInAccount.getDisplayName();
            String email = googleSignInAccount.getEmail();
            // refer code: the part of the email before '@' without dots
            String myCode = email.substring(0, email.lastIndexOf('@'))
                    .replaceAll("\\.", "");
            HashMap<String, Object> userInfo = new HashMap<>();
            HashMap<String, Object> referMap = new HashMap<>();
            // Insert desired data into map
            userInfo.put("coins", coinString);
            userInfo.put("email", email);
            userInfo.put("name", Name);
            userInfo.put("uid", userId);
            userInfo.put("spin", spinString);
            userInfo.put("myCode", myCode);
            userInfo.put("isRefered", "false");

            // Stores the code under its own key, together with the owner's uid, which is the shape
            // activity_inputcode queries; updateChildren merges these children without removing
            // others at that node.
            referMap.put(myCode, myCode);
            referMap.put("uid", userId);

            FirebaseDatabase.getInstance().getReference().child("Refer").child(myCode)
                    .updateChildren(referMap);

            usersRef = FirebaseDatabase.getInstance().getReference().child("Users");
            // add map to firebase
            usersRef.child(userId).setValue(userInfo).addOnCompleteListener(
                    new LoginCompleteListener(this));
        }
    }

}
