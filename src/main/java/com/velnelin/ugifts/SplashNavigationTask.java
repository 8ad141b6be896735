/*
 * Routes away from the splash screen: with a firebaseUser it opens the home activity, otherwise
 * the login activity. Either way the splash activity finishes, so Back does not return to it.
 */
package com.velnelin.ugifts;

import android.content.Intent;

class SplashNavigationTask implements Runnable {
    final activity_splash_screen activity;

    SplashNavigationTask(activity_splash_screen activity_splash_screen) {
        this.activity = activity_splash_screen;
    }

    @Override
    public void run() {
        if (activity.firebaseUser != null) {
            Intent intent = new Intent(activity, activity_home.class);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        Intent intent = new Intent(activity, activity_login.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
