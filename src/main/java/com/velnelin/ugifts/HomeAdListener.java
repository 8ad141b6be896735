/*
 * Ad listener for the home screen whose callbacks all have empty bodies, so load, click,
 * impression and error events have no effect on the screen or on the stored activity.
 */
package com.velnelin.ugifts;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class HomeAdListener implements AdListener {
    final activity_home homeActivity;

    HomeAdListener(activity_home homeActivity) {
        this.homeActivity = homeActivity;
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
