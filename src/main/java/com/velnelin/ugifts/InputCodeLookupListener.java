/*
 * Handles the result of looking up an entered refer code in the Realtime Database. On a match it
 * starts two single reads under the Users node: one keyed by the refer code, handled by
 * ReferralCoinsListener, and one keyed by the uid found in the matched record, handled by
 * ReferrerCoinRewardListener. With no match it marks the input field with an error instead. The
 * activity's loading dialog must already exist, because the no-match path dismisses it without a
 * null check.
 */
package com.velnelin.ugifts;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

class InputCodeLookupListener implements ValueEventListener {
    final String referCode;
    final activity_inputcode inputCodeActivity;

    InputCodeLookupListener(activity_inputcode inputCodeActivity, String referCode) {
        this.inputCodeActivity = inputCodeActivity;
        this.referCode = referCode;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.exists()) {
            String userId = snapshot.getValue(UserInfo.class).getUid();
            DatabaseReference databaseRef = FirebaseDatabase.getInstance().getReference().child("Users");
            databaseRef.child(referCode).addListenerForSingleValueEvent(new ReferralCoinsListener(this,databaseRef));
            databaseRef.child(userId).addListenerForSingleValueEvent(new ReferrerCoinRewardListener(this,databaseRef,userId));
        } else {
            this.inputCodeActivity.referCodeInput.setError("Invalid Refer Code.");
            this.inputCodeActivity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Toast.makeText(this.inputCodeActivity, error.getMessage(), Toast.LENGTH_SHORT).show();
        if (this.inputCodeActivity.loadingDialog != null && this.inputCodeActivity.loadingDialog.isShowing()) {
            this.inputCodeActivity.loadingDialog.dismiss();
        }
    }
}
