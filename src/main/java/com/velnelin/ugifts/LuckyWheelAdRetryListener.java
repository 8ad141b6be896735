/*
 * Behaves exactly like LuckyWheelAdOkListener: on a dialog button press, it shows the lucky wheel
 * screen's interstitial ad when one is loaded and otherwise does nothing.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class LuckyWheelAdRetryListener implements android.content.DialogInterface.OnClickListener {
    final activity_lucky_wheel owner;

    LuckyWheelAdRetryListener(activity_lucky_wheel owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The check runs on each click, so a later press can show an ad that finished loading in
        // the meantime.
        if (owner.interstitialAd.isAdLoaded()) {
            owner.interstitialAd.show();
        }
    }
}
