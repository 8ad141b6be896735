/*
 * Handles Ok on the win dialog by showing the home activity's interstitial, but only if one has
 * finished loading. Otherwise the click just closes the dialog.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class WinDialogListener implements DialogInterface.OnClickListener {
    final WatchEarnCompleteListener completeListener;

    WinDialogListener(WatchEarnCompleteListener watchEarnCompleteListener) {
        this.completeListener = watchEarnCompleteListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // isAdLoaded guards show, which needs a loaded ad to display anything.
        if (this.completeListener.valueListener.activity.homeActivity.interstitialAd.isAdLoaded()) {
            this.completeListener.valueListener.activity.homeActivity.interstitialAd.show();
        }
    }
}
