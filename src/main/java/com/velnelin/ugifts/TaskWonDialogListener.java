/*
 * Ok handler for the reward alert built by TaskWonRunnable: it shows the interstitial of the
 * activity reached through the runnable's chain, and only when that ad has finished loading.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class TaskWonDialogListener implements DialogInterface.OnClickListener {
    final TaskWonRunnable redeemClick;

    TaskWonDialogListener(TaskWonRunnable redeemClick) {
        this.redeemClick = redeemClick;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (redeemClick.taskOfferRunner.taskOfferContext.parent.owner.activity.interstitialAd.isAdLoaded()) {
            redeemClick.taskOfferRunner.taskOfferContext.parent.owner.activity.interstitialAd.show();
        }
    }
}
