/*
 * Handles the result of a coins update write: when the task fails it shows a short error toast on
 * the input-code screen, reached through the referral listener's owner, and a success does
 * nothing.
 */
package com.velnelin.ugifts;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class CoinsUpdateListener implements OnCompleteListener<Void> {
    final ReferralCoinsListener coinsListener;

    CoinsUpdateListener(ReferralCoinsListener coinsListener) {
        this.coinsListener = coinsListener;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
            Toast.makeText(coinsListener.owner.inputCodeActivity, "Something went wrong!",Toast.LENGTH_SHORT).show();
        }
    }
}
