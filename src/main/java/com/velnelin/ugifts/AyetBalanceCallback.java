/*
 * Receives balance events from the Ayet publisher SDK and, whenever the available balance is
 * positive, asks the SDK to deduct all of it. The first balance report hands its result to
 * RewardDeductCallback, and later balance changes hand theirs to WalletDeductCallback.
 */
package com.velnelin.ugifts;

import com.ayetstudios.publishersdk.AyetSdk;
import com.ayetstudios.publishersdk.interfaces.UserBalanceCallback;
import com.ayetstudios.publishersdk.messages.SdkUserBalance;

class AyetBalanceCallback implements UserBalanceCallback {
    final activity_home activity;

    AyetBalanceCallback(activity_home activity) {
        this.activity = activity;
    }

    /**
     * Initialization failures are ignored, so no deduction happens and the user sees nothing.
     */
    @Override
    public void initializationFailed() {

    }

    @Override
    public void userBalanceInitialized(SdkUserBalance balance) {
        int availableBalance = balance.getAvailableBalance();
        // A zero or negative balance skips the SDK call entirely; a balance of 120 deducts exactly
        // 120.
        if (availableBalance > 0) {
            AyetSdk.deductUserBalance(activity.getApplicationContext(), availableBalance, new RewardDeductCallback(this, balance));
        }
    }

    @Override
    public void userBalanceChanged(SdkUserBalance balance) {
        int availableBalance = balance.getAvailableBalance();
        if (availableBalance > 0) {
            AyetSdk.deductUserBalance(activity.getApplicationContext(), availableBalance, new WalletDeductCallback(this, balance));
        }
    }
}
