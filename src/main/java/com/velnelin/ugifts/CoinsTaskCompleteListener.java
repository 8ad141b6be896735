package com.velnelin.ugifts;

import android.os.Handler;

class CoinsTaskCompleteListener implements c.a.a.c.i.c_2<Void> {
    final RewardSyncListener parent;

    CoinsTaskCompleteListener(RewardSyncListener rewardSyncListener) {
        this.parent = rewardSyncListener;
    }

    // Shows the loading dialog briefly before announcing the reward
    @Override
    public void a(c.a.a.c.i.h<Void> task) {
        if (task.e()) {
            parent.parent.owner.activity.loadingDialog.show();
            new Handler().postDelayed(new ShowWinDialogTask(this), 3000);
        }
    }

}
