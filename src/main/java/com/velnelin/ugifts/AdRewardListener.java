/*
 * Pays out a reward once a Unity Ads video finishes. The payout starts only when the ad reports
 * COMPLETED and the home activity holds a Firebase user. In that case it reads that user's node
 * under Users once. It then hands the last Google sign-in account, the uid and the Users reference
 * to WatchEarnValueListener, which does the crediting. The ready, start and error callbacks do
 * nothing.
 */
package com.velnelin.ugifts;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

class AdRewardListener implements IUnityAdsListener {
    /**
     * The home activity's firebaseUser decides whether anything is read, and its application
     * context is used to look up the sign-in account.
     */
    final activity_home homeActivity;

    AdRewardListener(activity_home homeActivity) {
        this.homeActivity = homeActivity;
    }

    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

    }

    public void onUnityAdsReady(String placementId) {
    }

    public void onUnityAdsStart(String placementId) {
    }

    /**
     * Only the finish state is checked, not the placement id, so a completed ad on any placement
     * leads to the read.
     */
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        if (finishState == UnityAds.FinishState.COMPLETED) {
            // They watched the full ad, we can give them their reward now.

            DatabaseReference Database = FirebaseDatabase.getInstance().getReference().child("Users");
            final GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(homeActivity.getApplicationContext());
            if (homeActivity.firebaseUser != null) {
                String userId = homeActivity.firebaseUser.getUid();
                // A single-value read runs once, so one finished ad leads to one
                // WatchEarnValueListener call rather than a live subscription.
                Database.child(userId).addListenerForSingleValueEvent(new WatchEarnValueListener(this, googleSignInAccount, userId, Database));
            } else {

                if (finishState == UnityAds.FinishState.SKIPPED) {
                } else if (finishState == UnityAds.FinishState.ERROR) {
                }
            }

        }
    }
}
