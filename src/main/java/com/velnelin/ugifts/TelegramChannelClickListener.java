/*
 * Opens a fixed channel link from the profile screen through an ACTION_VIEW intent, letting the
 * system choose the app that handles it.
 */
package com.velnelin.ugifts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class TelegramChannelClickListener implements View.OnClickListener {
    final activity_profile activity;

    TelegramChannelClickListener(activity_profile activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Uri telegram1 = Uri.parse("https://t.me/example_channel");
        Intent telegramintent = new Intent(Intent.ACTION_VIEW,telegram1);
        // This is the same link TelegramLinkClickListener opens, so both buttons lead to the same
        // place.
        activity.startActivity(telegramintent);
    }
}
