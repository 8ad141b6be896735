/*
 * Dialog button handler that shows the home activity's interstitial only when isAdLoaded reports
 * true; otherwise the click does nothing.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class HomeShowAdDialogListener implements DialogInterface.OnClickListener {
    final activity_home homeActivity;

    HomeShowAdDialogListener(activity_home homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (homeActivity.interstitialAd.isAdLoaded()) {
            homeActivity.interstitialAd.show();
        }
    }
}
