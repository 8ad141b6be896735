/*
 * On click, shows the loading dialog and, 3000 ms later on the main thread, runs
 * HomeWalletRunnable to close the dialog and open the wallet screen.
 */
package com.velnelin.ugifts;

import android.os.Handler;
import android.view.View;

class HomeWalletClickListener implements View.OnClickListener {
    final activity_home activity;

    HomeWalletClickListener(activity_home home) {
        this.activity = home;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadingDialog.show();
        new Handler().postDelayed(new HomeWalletRunnable(this), 3000);
    }
}
