/*
 * After the offer-reward coin write finishes, shows the activity's loading dialog and posts a
 * ShowWinDialogTask to run 3000 milliseconds later, which dismisses that dialog and announces the
 * win.
 */
package com.velnelin.ugifts;

import android.os.Handler;

class CoinsTaskCompleteListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    final RewardSyncListener parent;

    CoinsTaskCompleteListener(RewardSyncListener rewardSyncListener) {
        this.parent = rewardSyncListener;
    }

    // Shows the loading dialog briefly before announcing the reward
    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        // A failed write shows neither the loading dialog nor the win message.
        if (task.isSuccessful()) {
            parent.parent.owner.activity.loadingDialog.show();
            new Handler().postDelayed(new ShowWinDialogTask(this), 3000);
        }
    }

}
