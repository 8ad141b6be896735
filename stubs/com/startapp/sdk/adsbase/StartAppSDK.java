// Stand-in for StartApp's StartAppSDK: init is a plain no-op, no StartApp ads are served.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
