/*
 * Runnable holding the home activity whose run body is empty, so running or posting it has no
 * effect.
 */
package com.velnelin.ugifts;

class HomeEmptyRunnable implements Runnable {
    final activity_home homeActivity;

    HomeEmptyRunnable(activity_home homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void run() {
    }
}
