package com.velnelin.ugifts;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

class SpinRewardCompleteListener implements c.a.a.c.i.c_2<Void> {
    final SpinCoinsListener parent;

    SpinRewardCompleteListener(SpinCoinsListener spinCoinsListener) {
        this.parent = spinCoinsListener;
    }

    @Override
    public void a(c.a.a.c.i.h<Void> task) {
        if (task.e()) {
            if (parent.activity.loadingDialog != null && parent.activity.loadingDialog.isShowing()) {
                parent.activity.loadingDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(parent.activity);
            builder.a("You Have Won " + parent.amount + " Coins from Spin & Earn.");
            builder.b("Ok", new InterstitialOkClickListener(this));
            builder.c();
            return;
        }
        Toast.makeText(parent.activity, "Failed: Check your internet!", Toast.LENGTH_SHORT).show();
    }
}
