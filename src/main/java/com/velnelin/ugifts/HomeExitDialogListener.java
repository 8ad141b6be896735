/*
 * Dialog button handler that finishes the home activity when pressed, whichever button index the
 * dialog reports.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class HomeExitDialogListener implements DialogInterface.OnClickListener {
    final activity_home homeActivity;

    HomeExitDialogListener(activity_home homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.homeActivity.finish();
    }
}
