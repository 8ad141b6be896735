/*
 * OK handler that follows its CoinUpdateCompleteListener's parent chain to an activity and shows
 * that activity's interstitial ad only when the ad reports loaded.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class RedeemAdOkClickListener implements DialogInterface.OnClickListener {
    final CoinUpdateCompleteListener parent;

    RedeemAdOkClickListener(CoinUpdateCompleteListener coinUpdateCompleteListener) {
        this.parent = coinUpdateCompleteListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (parent.parent.parent.activity.interstitialAd.isAdLoaded()) {
            parent.parent.parent.activity.interstitialAd.show();
        }
    }
}
