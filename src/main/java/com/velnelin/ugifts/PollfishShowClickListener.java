/*
 * Click handler on the home screen that shows the Pollfish survey when one is present, and
 * otherwise asks the home activity to show its survey-unavailable dialog.
 */
package com.velnelin.ugifts;

import android.view.View;

import com.pollfish.main.PollFish;

class PollfishShowClickListener implements View.OnClickListener {
    final activity_home activity;

    PollfishShowClickListener(activity_home activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Presence is checked at click time, so the branch taken reflects whether a survey is
        // available right now.
        if (PollFish.isPollfishPresent()) {
            PollFish.show();
        } else {
            activity.showSurveyUnavailableDialog();
        }
    }
}
