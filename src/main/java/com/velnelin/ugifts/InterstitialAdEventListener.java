/*
 * Listens to the lucky wheel screen's interstitial ad and reacts only when an ad is dismissed,
 * loading a new one so the isAdLoaded checks made by the OK-button listeners can pass again.
 * Errors and the other events are ignored.
 */
package com.velnelin.ugifts;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialAdEventListener implements InterstitialAdListener {
    final activity_lucky_wheel activity;

    InterstitialAdEventListener(activity_lucky_wheel activity_lucky_wheel) {
        this.activity = activity_lucky_wheel;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
