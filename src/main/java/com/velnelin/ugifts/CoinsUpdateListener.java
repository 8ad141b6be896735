package com.velnelin.ugifts;

import android.widget.Toast;

import c.a.a.c.i.c_2;
import c.a.a.c.i.h;

class CoinsUpdateListener implements c_2<Void> {
    final ReferralCoinsListener coinsListener;

    CoinsUpdateListener(ReferralCoinsListener coinsListener) {
        this.coinsListener = coinsListener;
    }

    @Override
    public void a(h<Void> task) {
        if (!task.e()) {
            Toast.makeText(coinsListener.owner.inputCodeActivity, "Something went wrong!",Toast.LENGTH_SHORT).show();
        }
    }
}
