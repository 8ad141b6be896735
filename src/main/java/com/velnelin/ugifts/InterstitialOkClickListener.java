/*
 * OK handler for the spin win dialog built by SpinRewardCompleteListener. It reaches the lucky
 * wheel activity through SpinCoinsListener and shows that activity's interstitial ad only if one
 * has loaded.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class InterstitialOkClickListener implements DialogInterface.OnClickListener {
    final SpinRewardCompleteListener parent;

    InterstitialOkClickListener(SpinRewardCompleteListener spinRewardCompleteListener) {
        this.parent = spinRewardCompleteListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (parent.parent.activity.interstitialAd.isAdLoaded()) {
            parent.parent.activity.interstitialAd.show();
        }
    }
}
