/*
 * Closes the History screen by finishing its activity when the bound view is clicked.
 */
package com.velnelin.ugifts;

import android.view.View;

class HistoryCloseListener implements View.OnClickListener {
    final History activity;

    HistoryCloseListener(History history) {
        this.activity = history;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
