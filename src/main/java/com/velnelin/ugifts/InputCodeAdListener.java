/*
 * Audience Network ad callbacks for the input-code screen. All four callbacks are empty, so loads,
 * errors, clicks and impressions change nothing in the app.
 */
package com.velnelin.ugifts;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class InputCodeAdListener implements AdListener {
    final activity_inputcode activity;

    InputCodeAdListener(activity_inputcode inputCode) {
        this.activity = inputCode;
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
    public void onLoggingImpression(Ad ad) {
    }
}
