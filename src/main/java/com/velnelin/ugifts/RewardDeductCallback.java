/*
 * Called by the offer wall SDK after a balance deduction. On success it takes the Users node, the
 * last Google sign-in account and, if the owning activity has a Firebase user, that user's uid. It
 * then reads the record once with a RewardSyncListener, which credits this callback's balance as
 * coins. The failure callback does nothing.
 */
package com.velnelin.ugifts;

import com.ayetstudios.publishersdk.interfaces.DeductUserBalanceCallback;
import com.ayetstudios.publishersdk.messages.SdkUserBalance;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

class RewardDeductCallback implements DeductUserBalanceCallback {
    final AyetBalanceCallback owner;
    final SdkUserBalance balance;

    RewardDeductCallback(AyetBalanceCallback ayetBalanceCallback, SdkUserBalance sdkUserBalance) {
        this.owner = ayetBalanceCallback;
        this.balance = sdkUserBalance;
    }

    @Override
    public void success() {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("Users");
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.owner.activity.getApplicationContext());
        // With no Firebase user, nothing is read or written.
        if (this.owner.activity.firebaseUser != null) {
            String uid = this.owner.activity.firebaseUser.getUid();
            // A single-value listener fires once, so each success call adds the balance once
            // rather than on every later change to the record.
            reference.child(uid).addListenerForSingleValueEvent(new RewardSyncListener(this, account, uid, reference));
        }
    }

    @Override
    public void failed() {

    }
}
