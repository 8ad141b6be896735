/*
 * Native ad listener for the invite screen in which only the load callback acts; the other
 * callbacks have empty bodies.
 */
package com.velnelin.ugifts;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class InviteNativeAdListener implements NativeAdListener {
    final activity_invite inviteActivity;

    InviteNativeAdListener(activity_invite inviteActivity) {
        this.inviteActivity = inviteActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check skips load events from any ad object other than the one now held in
        // nativeBannerAd, for example a request replaced before it finished, and skips rendering
        // while the field is null.
        if (this.inviteActivity.nativeBannerAd != null && this.inviteActivity.nativeBannerAd == ad) {
            this.inviteActivity.populateNativeBannerAd(this.inviteActivity.nativeBannerAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
