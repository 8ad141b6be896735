// Stand-in for Unity Ads' UnityAds: loading makes a placement ready, showing plays nothing and reports it watched to the end.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED,
        INVALID_ARGUMENT,
        SHOW_ERROR,
        INTERNAL_ERROR
    }

    private static final Set<String> readyPlacements = new HashSet<>();
    private static IUnityAdsListener listener;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    public static void load(String placementId) {
        // Ready at once, yet onUnityAdsReady is never called here, while the real SDK sends it
        // when a placement gets an ad; only isReady tells readiness.
        readyPlacements.add(placementId);
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (!readyPlacements.remove(placementId)) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement " + placementId + " is not ready");
                }
            });
            return;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onUnityAdsStart(placementId);
            }
        });
        handler.post(() -> {
            if (listener != null) {
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
