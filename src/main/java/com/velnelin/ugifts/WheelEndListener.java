package com.velnelin.ugifts;

import rubikstudio.library.LuckyWheelView;

class WheelEndListener implements LuckyWheelView.a_2 {
    final activity_lucky_wheel activity;

    WheelEndListener(activity_lucky_wheel activity_lucky_wheel) {
        this.activity = activity_lucky_wheel;
    }

    @Override
    public void a(int i) {
        activity.loadingDialog.show();
        activity.updateCoins(i);
    }
}
