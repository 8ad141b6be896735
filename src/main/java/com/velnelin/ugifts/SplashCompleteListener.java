/*
 * Completion listener used by the splash screen; it reads the task's success flag and discards it,
 * so the completion has no visible effect.
 */
package com.velnelin.ugifts;

class SplashCompleteListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    final activity_splash_screen activity;

    SplashCompleteListener(activity_splash_screen activity_splash_screen) {
        this.activity = activity_splash_screen;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        task.isSuccessful();
    }
}
