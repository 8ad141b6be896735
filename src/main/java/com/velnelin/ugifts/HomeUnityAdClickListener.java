/*
 * On click, plays the home activity's rewarded Unity ad when its placement is ready, and otherwise
 * shows the activity's video-unavailable dialog.
 */
package com.velnelin.ugifts;

import android.view.View;

import com.unity3d.ads.UnityAds;

class HomeUnityAdClickListener implements View.OnClickListener {
    final activity_home activity;

    HomeUnityAdClickListener(activity_home home) {
        this.activity = home;
    }

    @Override
    public void onClick(View view) {
        // isReady is checked first, so show is only called for a placement that has loaded.
        if (UnityAds.isReady(this.activity.rewardedPlacement)) {
            UnityAds.show(this.activity, this.activity.rewardedPlacement);
        } else {
            this.activity.showVideoUnavailableDialog();
        }
    }
}
