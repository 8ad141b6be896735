/*
 * Dialog button handler that shows the home screen's interstitial when isAdLoaded reports true and
 * otherwise does nothing; its body matches HomeShowAdDialogListener.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class HomeShowAdPromptListener implements DialogInterface.OnClickListener {
    final activity_home homeActivity;

    HomeShowAdPromptListener(activity_home homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.homeActivity.interstitialAd.isAdLoaded()) {
            this.homeActivity.interstitialAd.show();
        }
    }
}
