/*
 * Dialog button handler that closes the refer-code entry screen by finishing the activity held by
 * the InputCodeSuccessRunnable that created it.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class FinishActivityOnClickListener implements DialogInterface.OnClickListener {
    final InputCodeSuccessRunnable successDialog;

    FinishActivityOnClickListener(InputCodeSuccessRunnable successDialog) {
        this.successDialog = successDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        successDialog.inputCodeActivity.finish();
    }
}
