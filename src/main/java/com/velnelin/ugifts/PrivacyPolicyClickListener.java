/*
 * Opens the privacy policy page in whichever app handles web links, using an ACTION_VIEW intent
 * started from the profile screen.
 */
package com.velnelin.ugifts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PrivacyPolicyClickListener implements View.OnClickListener {
    final activity_profile activity;

    PrivacyPolicyClickListener(activity_profile activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The address is hard-coded, so moving the policy page means editing this string.
        Uri uri = Uri.parse("https://privacy.example/privacypolicy.htmls");
        Intent privacy = new Intent(Intent.ACTION_VIEW,uri);
        activity.startActivity(privacy);
    }
}
