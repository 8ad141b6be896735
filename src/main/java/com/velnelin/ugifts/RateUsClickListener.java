/*
 * On each click, builds the store details link from the profile activity's own package name and
 * hands it to whatever app handles a view intent.
 */
package com.velnelin.ugifts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateUsClickListener implements View.OnClickListener {
    final activity_profile activity;

    RateUsClickListener(activity_profile activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Uri store = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        Intent rate = new Intent(Intent.ACTION_VIEW, store);
        activity.startActivity(rate);
    }
}
