// Stand-in for StartApp's StartAppAd: disableAutoInterstitial, disableSplash and enableConsent are plain no-ops.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppAd {
    private StartAppAd() {
    }

    public static void disableAutoInterstitial() {
    }

    public static void disableSplash() {
    }

    public static void enableConsent(Context context, boolean consented) {
    }
}
