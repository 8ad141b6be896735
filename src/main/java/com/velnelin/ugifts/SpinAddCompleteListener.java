/*
 * Handles the result of the spin-count write started by SpinAddListener. Success shows a dialog
 * saying one spin was added, whose Ok button runs SpinAddedDialogListener; failure shows a short
 * toast. Both use the owner activity, reached through SpinAddListener and its
 * UnityAdsRewardListener.
 */
package com.velnelin.ugifts;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SpinAddCompleteListener implements OnCompleteListener<Void> {
    final SpinAddListener parent;

    SpinAddCompleteListener(SpinAddListener parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // parent.parent.owner is the same activity whose interstitial is shown after Ok is
            // pressed.
            AlertDialog.Builder builder = new AlertDialog.Builder(parent.parent.owner);
            builder.setMessage("1 Spin has been added to your Account.");
            builder.setPositiveButton("Ok", new SpinAddedDialogListener(this));
            builder.show();
        } else {
            Toast.makeText(parent.parent.owner, "Failed: Check your internet!", Toast.LENGTH_SHORT).show();
        }
    }
}
