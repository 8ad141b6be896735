// Stand-in for ayeT-Studios' DeductUserBalanceCallback: told whether a deduction from the balance went through.
package com.ayetstudios.publishersdk.interfaces;

public interface DeductUserBalanceCallback {
    void success();

    void failed();
}
