/*
 * Interstitial callbacks for the redeem screen. Only dismissal acts: it loads the activity's
 * interstitial again so a new ad can be ready for the next show.
 */
package com.velnelin.ugifts;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class RedeemAdListener implements InterstitialAdListener {
    final activity_redeem activity;

    RedeemAdListener(activity_redeem redeem) {
        this.activity = redeem;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // An interstitial can be shown only once per load, so reloading after each dismissal is
        // what makes a later show possible.
        this.activity.interstitialAd.loadAd();
    }
}
