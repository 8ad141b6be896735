/*
 * Opens a fixed external profile page from the profile screen by sending an ACTION_VIEW intent,
 * letting the system pick a browser or matching app.
 */
package com.velnelin.ugifts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class InstagramClickListener implements View.OnClickListener {
    final activity_profile activity;

    InstagramClickListener(activity_profile activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Uri instagram1 = Uri.parse("https://www.instagram.com/example_channel/");
        Intent insta = new Intent(Intent.ACTION_VIEW,instagram1);
        // startActivity throws ActivityNotFoundException when no installed app can handle the
        // link, and nothing here catches it.
        activity.startActivity(insta);
    }
}
