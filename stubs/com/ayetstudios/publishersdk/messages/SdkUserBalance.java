// Stand-in for ayeT-Studios' SdkUserBalance: an immutable snapshot of the user's offer-wall balance when it was reported.
package com.ayetstudios.publishersdk.messages;

public final class SdkUserBalance {
    private final int availableBalance;

    public SdkUserBalance(int availableBalance) {
        this.availableBalance = availableBalance;
    }

    public int getAvailableBalance() {
        return availableBalance;
    }
}
