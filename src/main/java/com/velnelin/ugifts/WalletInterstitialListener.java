/*
 * Interstitial callbacks for the wallet screen. Only dismissal does anything, by loading a new ad
 * into owner.interstitialAd. Display, load, error, click and impression events are ignored.
 */
package com.velnelin.ugifts;

import com.facebook.ads.InterstitialAdListener;

class WalletInterstitialListener implements InterstitialAdListener {
    final activity_wallet owner;

    WalletInterstitialListener(activity_wallet owner) {
        this.owner = owner;
    }

    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
    }

    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        // Reloading after each dismissal is what gives the next show a fresh ad.
        owner.interstitialAd.loadAd();
    }

    public void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    /**
     * After a failed load, nothing here requests another ad.
     */
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
    }

    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    public void onLoggingImpression(com.facebook.ads.Ad ad) {
    }
}
