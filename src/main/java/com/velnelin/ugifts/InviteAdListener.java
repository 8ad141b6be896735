/*
 * Ad listener for the invite screen whose callbacks all have empty bodies, so load, click,
 * impression and error events leave the screen unchanged.
 */
package com.velnelin.ugifts;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class InviteAdListener implements AdListener {
    final activity_invite inviteActivity;

    InviteAdListener(activity_invite inviteActivity) {
        this.inviteActivity = inviteActivity;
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
