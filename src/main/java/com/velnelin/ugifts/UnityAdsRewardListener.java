/*
 * Adds a spin for the lucky wheel screen after a Unity Ads video finishes. This happens only when
 * the video completes and the wheel activity holds a Firebase user. It then reads that user's node
 * under Users once and passes the sign-in account, the uid and the Users reference to
 * SpinAddListener, which applies the change. The skipped, error, ready, start and ad-error paths
 * do nothing.
 */
package com.velnelin.ugifts;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

class UnityAdsRewardListener implements IUnityAdsListener {
    /**
     * Wheel activity that supplies both the Firebase user and the context used to look up the
     * Google account.
     */
    final activity_lucky_wheel owner;

    UnityAdsRewardListener(activity_lucky_wheel owner) {
        this.owner = owner;
    }
    @Override
    public void onUnityAdsReady(String rewardedVideo) {
        // Implement actions in case the ad is ready;
    }
    @Override
    public void onUnityAdsStart(String rewardedVideo) {
        // Implement actions in case the ad has started;
    }
    @Override
    public void onUnityAdsFinish(String rewardedVideo, UnityAds.FinishState result) {
        if(result == UnityAds.FinishState.COMPLETED) {
            final DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference().child("Users");
            final GoogleSignInAccount firebaseUser = GoogleSignIn.getLastSignedInAccount(owner.getApplicationContext());
            // With no signed-in Firebase user, a completed video grants nothing and no read is
            // made.
            if(owner.firebaseUser !=null){
                final String currentUserId = owner.firebaseUser.getUid();
                DatabaseReference currentUserDb =  usersRef.child(currentUserId);
                // The read is one-shot, so each completed video gives exactly one SpinAddListener
                // call.
                currentUserDb.addListenerForSingleValueEvent(new SpinAddListener(this,firebaseUser,currentUserId,usersRef));
            }
        } else if (result == UnityAds.FinishState.SKIPPED) {
        } else if (result == UnityAds.FinishState.ERROR) {
            // Implement actions or warnings for developers
        }
    }
    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }
}
