/*
 * Runs once the user's reduced coin balance has been written, and on success records the
 * redemption in two places: a payment request under the value listener's uid, and a pending
 * redeem-history entry under the signed-in user's uid. Both entries are built from the amount and
 * target that the value listener captured. The date is stored on the redeem activity, which this
 * listener writes into. After issuing both writes it closes the loading dialog and shows the
 * submitted dialog. On failure it closes the dialog and toasts the task's error message.
 */
package com.velnelin.ugifts;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

class FreeFirePaymentCompleteListener implements OnCompleteListener<Void> {
    final String email;
    final FreeFireRedeemValueListener valueListener;

    FreeFirePaymentCompleteListener(FreeFireRedeemValueListener freeFireRedeemValueListener, String email) {
        this.valueListener = freeFireRedeemValueListener;
        this.email = email;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Request entries are written only after the balance update succeeds, so a failed
        // deduction leaves no request behind.
        if (task.isSuccessful()) {
            StringBuilder sb = new StringBuilder();
            sb.append("FreeFire ");
            sb.append(this.valueListener.amount);
            sb.append(" Diamond to ID :- ");
            sb.append(this.valueListener.target);
            // With amount 100 and target 12345, the text after the prefix reads "100 Diamond to ID
            // :- 12345".
            String info = sb.toString();
            // A fresh instance holds the current date. It is stored on the activity, so the
            // activity's calendar and payoutNumber always reflect the latest request.
            this.valueListener.activity.calendar = Calendar.getInstance();
            int year = this.valueListener.activity.calendar.get(Calendar.YEAR);
            int month = this.valueListener.activity.calendar.get(Calendar.MONTH);
            int day = this.valueListener.activity.calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar months start at 0
            this.valueListener.activity.payoutNumber = day + "/" + (month + 1) + "/" + year;
            // a push key: unique for each request, in the order they were made
            DatabaseReference requestRef = FirebaseDatabase.getInstance().getReference().child("Payment Request").child(this.valueListener.uid).push();
            HashMap hashMap = new HashMap();
            // The day and month are not zero-padded, so the fifth of March is written as 5/3
            // followed by the year. The dd/MM/yyyy history date below writes 05/03.
            hashMap.put("Date", this.valueListener.activity.payoutNumber);
            hashMap.put("Info", info);
            hashMap.put("email", this.email);
            // The result of this write is not awaited, so the dialogs below appear whether or not
            // it lands.
            requestRef.setValue(hashMap);
            // Locale.ENGLISH fixes the formatting locale, so the text does not follow the device's
            // language settings.
            String date = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
            StringBuilder historyBuilder = new StringBuilder();
            historyBuilder.append("FreeFire :- ");
            historyBuilder.append(this.valueListener.amount);
            historyBuilder.append(" Diamond ");
            String historyInfo = historyBuilder.toString();
            HashMap hashMap2 = new HashMap();
            hashMap2.put("date", date);
            hashMap2.put("info", historyInfo);
            hashMap2.put("status", "Pending");
            // History is keyed by the uid of the activity's signed-in user, while the request
            // above uses the value listener's uid field. The push key again gives one new entry
            // per request.
            FirebaseDatabase.getInstance().getReference().child("Redeem History").child(this.valueListener.activity.firebaseUser.getUid()).push().setValue(hashMap2);
            // The null and showing checks let this run even when the dialog was never created or
            // has already closed.
            if (this.valueListener.activity.loadingDialog != null && this.valueListener.activity.loadingDialog.isShowing()) {
                this.valueListener.activity.loadingDialog.dismiss();
            }
            this.valueListener.activity.showRequestSubmittedDialog();
        } else {
            // Unlike the success path, this dismiss has no null check, so the loading dialog must
            // exist whenever a redeem is in progress.
            this.valueListener.activity.loadingDialog.dismiss();
            Toast.makeText(this.valueListener.activity, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
