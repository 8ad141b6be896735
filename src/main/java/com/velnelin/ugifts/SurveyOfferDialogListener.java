/*
 * Start button handler of the survey offer dialog; it calls PollFish.show directly, without the
 * presence check that PollfishShowClickListener makes.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

import com.pollfish.main.PollFish;

class SurveyOfferDialogListener implements DialogInterface.OnClickListener {
    final SurveyOfferDialogTask parent;

    SurveyOfferDialogListener(SurveyOfferDialogTask parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PollFish.show();
    }
}
