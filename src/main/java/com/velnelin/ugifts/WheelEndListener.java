/*
 * Receives the index the lucky wheel stopped on, shows the loading dialog and passes that index to
 * the activity's updateCoins.
 */
package com.velnelin.ugifts;

import rubikstudio.library.LuckyWheelView;

class WheelEndListener implements LuckyWheelView.LuckyRoundItemSelectedListener {
    final activity_lucky_wheel activity;

    WheelEndListener(activity_lucky_wheel activity_lucky_wheel) {
        this.activity = activity_lucky_wheel;
    }

    @Override
    public void LuckyRoundItemSelected(int i) {
        activity.loadingDialog.show();
        activity.updateCoins(i);
    }
}
