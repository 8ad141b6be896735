// Stand-in for Facebook Audience Network's NativeBannerAd: loads as an ad with no content (no texts, no call to action).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeBannerAd implements Ad {
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    /**
     * Does nothing in this stub; the real SDK wires these views for clicks and impressions, so
     * onAdClicked and onLoggingImpression never arrive here.
     */
    public void registerViewForInteraction(View view, AdIconView adIconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }
}
