/*
 * Click handler that opens the AyetSdk offerwall, passing the application context rather than the
 * activity, together with the fixed string "ugifts".
 */
package com.velnelin.ugifts;

import android.view.View;

import com.ayetstudios.publishersdk.AyetSdk;

class HomeOfferwallClickListener implements View.OnClickListener {
    final activity_home homeActivity;

    HomeOfferwallClickListener(activity_home homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        AyetSdk.showOfferwall(this.homeActivity.getApplication(), "ugifts");
    }
}
