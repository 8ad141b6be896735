/*
 * Handles the Ok button of the not-enough-coins dialog. The click does nothing itself, so the
 * button just closes the dialog.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class HomeCoinsDialogListener implements DialogInterface.OnClickListener {
    final HomeInputCodeRunnable runnable;

    HomeCoinsDialogListener(HomeInputCodeRunnable homeInputCodeRunnable) {
        this.runnable = homeInputCodeRunnable;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
