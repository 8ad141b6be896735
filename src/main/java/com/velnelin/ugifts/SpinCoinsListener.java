/*
 * Reads the user record once after a spin, adds amount to the coins, subtracts one from spin and
 * writes coins, name, uid and spin back in one update. SpinRewardCompleteListener then shows the
 * win dialog or a failure toast. If the read is cancelled, the database error message is shown as
 * a toast.
 */
package com.velnelin.ugifts;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

import java.util.HashMap;

class SpinCoinsListener implements ValueEventListener {
    final activity_lucky_wheel activity;
    final int amount;
    final DatabaseReference userRef;
    final String uid;

    SpinCoinsListener(activity_lucky_wheel activity_lucky_wheel, int i, String uid, DatabaseReference databaseReference) {
        this.activity = activity_lucky_wheel;
        this.amount = i;
        this.uid = uid;
        this.userRef = databaseReference;
    }

    // Credits the won coins and uses up one spin
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        UserInfo userInfo = dataSnapshot.getValue(UserInfo.class);
        String spin = userInfo.getSpin();
        String currentCoins = userInfo.getCoins();
        String name = userInfo.getName();
        // Multiplying by 1 leaves amount unchanged, so stored "200" with amount 50 becomes "250".
        String coins = String.valueOf(Integer.parseInt(currentCoins) + (amount * 1));
        // Stored spin "3" becomes "2", written in the same updateChildren call as the new coin
        // count.
        String spinCount = String.valueOf(Integer.parseInt(spin) - 1);
        // Email is not in the map, so the stored email is left as it is.
        HashMap<String, Object> map = new HashMap<>();
        map.put("coins", coins);
        map.put("name", name);
        map.put("uid", uid);
        map.put("spin", spinCount);
        userRef.child(uid).updateChildren(map).addOnCompleteListener(new SpinRewardCompleteListener(this));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(activity, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
