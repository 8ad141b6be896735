// Stand-in for ayeT-Studios' UserBalanceCallback: told the offer-wall balance at init and whenever it changes.
package com.ayetstudios.publishersdk.interfaces;

import com.ayetstudios.publishersdk.messages.SdkUserBalance;

public interface UserBalanceCallback {
    void initializationFailed();

    void userBalanceInitialized(SdkUserBalance balance);

    void userBalanceChanged(SdkUserBalance balance);
}
