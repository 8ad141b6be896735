/*
 * Runnable that shows a short toast on the home activity saying no survey is available; as a Toast
 * it must run on a thread with a Looper, such as the main thread.
 */
package com.velnelin.ugifts;

import android.widget.Toast;

class SurveyUnavailableRunnable implements Runnable {
    final activity_home homeActivity;

    SurveyUnavailableRunnable(activity_home homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void run() {
        Toast.makeText(this.homeActivity, "Survey is not Available!", Toast.LENGTH_SHORT).show();
    }
}
