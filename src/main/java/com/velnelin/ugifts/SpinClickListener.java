/*
 * Spin button handler. With spinCount above zero it picks a prize index with randomPrize and
 * starts the wheel toward that index; with zero or fewer spins it shows the no-spin dialog.
 * SpinCountListener keeps spinCount up to date.
 */
package com.velnelin.ugifts;

import android.view.View;

import rubikstudio.library.LuckyWheelView;

class SpinClickListener implements View.OnClickListener {
    final activity_lucky_wheel activity;
    final LuckyWheelView wheelView;

    SpinClickListener(activity_lucky_wheel activity_lucky_wheel, LuckyWheelView luckyWheelView) {
        this.activity = activity_lucky_wheel;
        this.wheelView = luckyWheelView;
    }

    @Override
    public void onClick(View view) {
        if (activity.spinCount > 0) {
            int rand = activity.randomPrize();
            // No coins are credited here; that starts when WheelEndListener receives the index the
            // wheel stopped on.
            wheelView.startLuckyWheelWithTargetIndex(rand);
            return;
        }
        activity.showNoSpinDialog();
    }
}
