/*
 * Checks the typed refer code before submitting it. It rejects a code equal to the activity's
 * referCode, an empty entry, and any code containing the listed characters. If the code passes, it
 * shows the loading dialog and calls submitReferCode on the activity.
 */
package com.velnelin.ugifts;

import android.view.View;

class InputCodeSubmitListener implements View.OnClickListener {
    final activity_inputcode activity;

    InputCodeSubmitListener(activity_inputcode inputCode) {
        this.activity = inputCode;
    }

    @Override
    public void onClick(View view) {
        // The checks run in order, so only the first rule that fails sets its error message on the
        // input.
        if (this.activity.referCodeInput.getText().toString().equals(this.activity.referCode)) {
            this.activity.referCodeInput.setError("Invalid Refer Code.");
        } else if (this.activity.referCodeInput.getText().toString().equals("")) {
            this.activity.referCodeInput.setError("Please enter Refer code.");
        } else if (this.activity.referCodeInput.getText().toString().matches(".*[.#$\\[\\]/].*")) {
            // no refer code holds these: the database refuses them in a key, '/' leaves the code's node
            this.activity.referCodeInput.setError("Invalid Refer Code.");
        } else {
            // The loading dialog is shown before the submit call, so it is already up while the
            // activity's submit work runs.
            this.activity.loadingDialog.show();
            this.activity.submitReferCode();
        }
    }
}
