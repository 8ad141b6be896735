/*
 * Starts crediting a completed survey's reward. It reads the signed-in user's node under Users
 * once and hands the snapshot to UserCoinsListener, along with the Google account, uid and Users
 * reference needed to write the new total. The survey object supplies the reward amount.
 */
package com.velnelin.ugifts;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.pollfish.classes.SurveyInfo;

class SurveyStartTask implements Runnable {
    final activity_home activity;
    final SurveyInfo survey;

    SurveyStartTask(activity_home activity, SurveyInfo survey) {
        this.activity = activity;
        this.survey = survey;
    }

    @Override
    public void run() {
        DatabaseReference rootRef = FirebaseDatabase.getInstance().getReference().child("Users");
        // The account is fetched before the uid check and passed on as is; UserCoinsListener reads
        // its email.
        GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(activity.getApplicationContext());
        // With no Firebase user nothing is read or written, so the reward is not credited and no
        // message appears.
        if (activity.firebaseUser != null) {
            String uid = activity.firebaseUser.getUid();
            // A single-value read fires once, so each run of this task adds the coins at most
            // once.
            rootRef.child(uid).addListenerForSingleValueEvent(new UserCoinsListener(this, googleSignInAccount, uid, rootRef));
        }
    }
}
