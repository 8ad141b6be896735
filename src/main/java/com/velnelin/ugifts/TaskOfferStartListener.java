/*
 * Completion handler that, only when the task succeeds, shows the loading dialog of the activity
 * reached through taskOfferContext.parent.owner and schedules TaskWonRunnable 3000 ms later; a
 * failed task does nothing.
 */
package com.velnelin.ugifts;

import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskOfferStartListener implements OnCompleteListener<Void> {
    final BalanceSyncListener taskOfferContext;

    TaskOfferStartListener(BalanceSyncListener taskOfferContext) {
        this.taskOfferContext = taskOfferContext;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            this.taskOfferContext.parent.owner.activity.loadingDialog.show();
            // Show the reward dialog after a short delay
            new Handler().postDelayed(new TaskWonRunnable(this), 3000);
        }
    }
}
