/*
 * Banner ad listener for the wallet screen; every callback is empty, so ad events never affect the
 * screen.
 */
package com.velnelin.ugifts;

import com.facebook.ads.AdListener;

class WalletBannerAdListener implements AdListener {
    final activity_wallet owner;

    WalletBannerAdListener(activity_wallet owner) {
        this.owner = owner;
    }

    public void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    /**
     * Load errors are neither retried nor reported.
     */
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
    }

    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    public void onLoggingImpression(com.facebook.ads.Ad ad) {
    }
}
