/*
 * Interstitial ad callbacks for the profile screen. Only dismissal does anything: it requests a
 * fresh ad. Display, load, error, click and impression events are ignored.
 */
package com.velnelin.ugifts;

import com.facebook.ads.InterstitialAdListener;

class ProfileInterstitialListener implements InterstitialAdListener {
    final activity_profile activity;

    ProfileInterstitialListener(activity_profile activity) {
        this.activity = activity;
    }

    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
    }

    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        // Reloading after each dismissal is what gives interstitialAd a new ad to show the next
        // time.
        activity.interstitialAd.loadAd();
    }

    public void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    /**
     * Load errors are dropped, so this listener never retries after a failed load.
     */
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
    }
}
