/*
 * Handles the OK button of the task-offer win dialog by following the chain of parent references
 * back to the owning activity and showing that activity's interstitial ad.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class AdShowOkClickListener implements DialogInterface.OnClickListener {
    final ShowWinDialogTask parent;

    AdShowOkClickListener(ShowWinDialogTask showWinDialogTask) {
        this.parent = showWinDialogTask;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The ad is shown only when it reports loaded, so otherwise the click shows no ad.
        if (parent.parent.parent.parent.owner.activity.interstitialAd.isAdLoaded()) {
            parent.parent.parent.parent.owner.activity.interstitialAd.show();
        }
    }

}
