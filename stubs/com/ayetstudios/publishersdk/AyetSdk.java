// Stand-in for ayeT-Studios' AyetSdk offer wall: a local balance; showing the wall credits one finished offer.
package com.ayetstudios.publishersdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ayetstudios.publishersdk.interfaces.DeductUserBalanceCallback;
import com.ayetstudios.publishersdk.interfaces.UserBalanceCallback;
import com.ayetstudios.publishersdk.messages.SdkUserBalance;

public final class AyetSdk {
    private static final int OFFER_AMOUNT = 50;

    private static int balance;
    private static UserBalanceCallback balanceCallback;

    private AyetSdk() {
    }

    public static void init(Application application, String externalIdentifier, UserBalanceCallback callback) {
        balanceCallback = callback;
        SdkUserBalance snapshot = new SdkUserBalance(balance);
        new Handler(Looper.getMainLooper()).post(() -> callback.userBalanceInitialized(snapshot));
    }

    public static void showOfferwall(Application application, String adSlot) {
        // Unlike the real SDK, whose offer wall only opens a screen and changes the balance after
        // an offer is completed, this stub credits 50 at once and reports it.
        balance += OFFER_AMOUNT;
        SdkUserBalance snapshot = new SdkUserBalance(balance);
        UserBalanceCallback callback = balanceCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.userBalanceChanged(snapshot));
        }
    }

    public static void deductUserBalance(Context context, int amount, DeductUserBalanceCallback callback) {
        boolean deducted = amount >= 0 && amount <= balance;
        if (deducted) {
            balance -= amount;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (deducted) {
                callback.success();
            } else {
                callback.failed();
            }
        });
    }
}
