/*
 * Reports the outcome of the reward write. On success it shows a dialog saying 4 was won, whose Ok
 * button may show an interstitial. On failure it toasts a connection message. Both appear on the
 * home activity, reached through the value listener.
 */
package com.velnelin.ugifts;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class WatchEarnCompleteListener implements OnCompleteListener<Void> {
    final WatchEarnValueListener valueListener;

    WatchEarnCompleteListener(WatchEarnValueListener watchEarnValueListener) {
        this.valueListener = watchEarnValueListener;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.valueListener.activity.homeActivity);
            builder.setMessage("You have won 4 from Watch and Earn.");
            builder.setPositiveButton("Ok", new WinDialogListener(this));
            builder.show();
            // Returning here keeps the failure toast from also appearing after a success.
            return;
        }
        Toast.makeText(this.valueListener.activity.homeActivity, "Failed: Check your internet!", Toast.LENGTH_SHORT).show();
    }
}
