/*
 * Finishes the input-code activity when its bound view is clicked, which closes that screen.
 */
package com.velnelin.ugifts;

import android.view.View;

class InputCodeCloseListener implements View.OnClickListener {
    final activity_inputcode activity;

    InputCodeCloseListener(activity_inputcode inputCode) {
        this.activity = inputCode;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
