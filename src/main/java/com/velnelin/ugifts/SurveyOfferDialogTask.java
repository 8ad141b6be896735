/*
 * Runnable that shows the home screen's survey offer dialog with a Start button; pressing Start
 * goes to SurveyOfferDialogListener, which opens the survey.
 */
package com.velnelin.ugifts;

import androidx.appcompat.app.AlertDialog;

class SurveyOfferDialogTask implements Runnable {
    final activity_home activity;

    SurveyOfferDialogTask(activity_home activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dialog needs the activity as its context rather than the application context, and
        // must be shown from the main thread.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Survey Offer");
        builder.setMessage("Survey Offer is Available.Take Survey and Get upto 1000 Coins.");
        builder.setPositiveButton("Start", new SurveyOfferDialogListener(this));
        builder.show();
    }
}
