/*
 * Dialog button handler with an empty body, so pressing its button runs no code of its own.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class HomeNoOpDialogListener implements DialogInterface.OnClickListener {
    final activity_home homeActivity;

    HomeNoOpDialogListener(activity_home homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
