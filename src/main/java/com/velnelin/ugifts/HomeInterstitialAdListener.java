/*
 * Interstitial listener for the home screen whose only active callback reloads the activity's
 * interstitial after the user dismisses it, so another ad can be loaded before the next show call;
 * the remaining callbacks have empty bodies.
 */
package com.velnelin.ugifts;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class HomeInterstitialAdListener implements InterstitialAdListener {
    final activity_home homeActivity;

    HomeInterstitialAdListener(activity_home homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.homeActivity.interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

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
    public void onError(Ad ad, AdError adError) {

    }
}
