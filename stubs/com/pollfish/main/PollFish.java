// Stand-in for Pollfish's PollFish: offers one survey per initWith; showing it asks nothing and reports it completed.
package com.pollfish.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishCompletedSurveyListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishReceivedSurveyListener;

import java.lang.ref.WeakReference;

public final class PollFish {
    private static final int SURVEY_REWARD_COINS = 100;

    private static WeakReference<Activity> activityRef = new WeakReference<>(null);
    private static SurveyInfo survey;

    private PollFish() {
    }

    public static class ParamsBuilder {
        public ParamsBuilder(String apiKey) {
        }

        public ParamsBuilder releaseMode(boolean releaseMode) {
            return this;
        }

        public ParamsBuilder rewardMode(boolean rewardMode) {
            return this;
        }

        public ParamsBuilder build() {
            return this;
        }
    }

    public static void initWith(Activity activity, ParamsBuilder params) {
        activityRef = new WeakReference<>(activity);
        survey = null;
        // Without this listener no survey is kept, so isPollfishPresent stays false and show does
        // nothing; this stub never calls the not-available, not-eligible or rejected listeners,
        // which the real SDK calls when no survey is served.
        if (activity instanceof PollfishReceivedSurveyListener) {
            SurveyInfo offered = new SurveyInfo(SURVEY_REWARD_COINS);
            survey = offered;
            new Handler(Looper.getMainLooper()).post(
                    () -> ((PollfishReceivedSurveyListener) activity).onPollfishSurveyReceived(offered));
        }
    }

    public static boolean isPollfishPresent() {
        return survey != null;
    }

    public static void show() {
        Activity activity = activityRef.get();
        SurveyInfo completed = survey;
        if (activity == null || completed == null) {
            return;
        }
        survey = null;
        Handler handler = new Handler(Looper.getMainLooper());
        if (activity instanceof PollfishOpenedListener) {
            handler.post(() -> ((PollfishOpenedListener) activity).onPollfishOpened());
        }
        if (activity instanceof PollfishCompletedSurveyListener) {
            handler.post(() -> ((PollfishCompletedSurveyListener) activity).onPollfishSurveyCompleted(completed));
        }
        if (activity instanceof PollfishClosedListener) {
            handler.post(() -> ((PollfishClosedListener) activity).onPollfishClosed());
        }
    }
}
