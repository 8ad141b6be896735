/*
 * Credits a referral reward. From a snapshot of the user who owns the entered code, it adds 200 to
 * that user's coins. It then writes the new total and an isRefered flag back under that user's
 * node. CoinsUpdateListener receives the write's outcome and reaches the screen through this
 * object's owner.
 */
package com.velnelin.ugifts;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.UserInfo;

import java.util.HashMap;
import java.util.Map;

class ReferralCoinsListener implements ValueEventListener {
    final DatabaseReference usersRef;
    final InputCodeLookupListener owner;

    ReferralCoinsListener(InputCodeLookupListener owner, DatabaseReference usersRef) {
        this.owner = owner;
        this.usersRef = usersRef;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        UserInfo userInfo = dataSnapshot.getValue(UserInfo.class);
        int coinsReward = 200;
        // Coins are stored as a string, so they are parsed, increased and written back as a
        // string; for example, "350" becomes "550".
        int referCoins = Integer.parseInt(userInfo.getCoins()) + coinsReward;
        Map<String,Object> taskMap=new HashMap<>();
                    taskMap.put("coins",String.valueOf(referCoins));
                    taskMap.put("isRefered","true");
                    // updateChildren changes only the two keys in the map and leaves the other
                    // fields of the node as they are.
                    usersRef.child(owner.referCode).updateChildren(taskMap).addOnCompleteListener(new CoinsUpdateListener(this));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
