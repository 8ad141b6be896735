/*
 * Runnable tied to the home activity whose run method does nothing.
 */
package com.velnelin.ugifts;

class EmptyHomeTask implements Runnable {
    final activity_home activity;

    EmptyHomeTask(activity_home activity_home) {
        this.activity = activity_home;
    }

    @Override
    public void run() {
    }
}
