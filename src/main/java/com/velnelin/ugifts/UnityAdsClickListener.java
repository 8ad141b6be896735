/*
 * Button handler that shows the rewarded video for the activity's rewardedPlacementId if Unity Ads
 * reports that placement ready, and otherwise shows the video-unavailable dialog.
 */
package com.velnelin.ugifts;

import android.view.View;

import com.unity3d.ads.UnityAds;

class UnityAdsClickListener implements View.OnClickListener {
    final activity_lucky_wheel activity;

    UnityAdsClickListener(activity_lucky_wheel activity_lucky_wheel) {
        this.activity = activity_lucky_wheel;
    }

    @Override
    public void onClick(View view) {
        if (UnityAds.isReady(activity.rewardedPlacementId)) {
            UnityAds.show(activity, activity.rewardedPlacementId);
        } else {
            activity.showVideoUnavailableDialog();
        }
    }
}
