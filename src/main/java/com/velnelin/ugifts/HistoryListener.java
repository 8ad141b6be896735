/*
 * Fills the redeem history screen from a database snapshot. Each child is mapped to a
 * RedeemHistory and appended to the screen's list, then the adapter is refreshed. An empty result
 * shows the no-data text instead. The loading dialog is closed on data, on empty data and on
 * cancellation.
 */
package com.velnelin.ugifts;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velnelin.ugifts.Model.RedeemHistory;

class HistoryListener implements ValueEventListener {
    final History history;

    HistoryListener(History history) {
        this.history = history;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for(DataSnapshot item: dataSnapshot.getChildren()){
            RedeemHistory obj = item.getValue(RedeemHistory.class);
            history.redeemList.add(obj);
            // This check runs once per child, but only the first pass closes the dialog, because
            // isShowing is false after that.
            if(history.loadingDialog !=null && history.loadingDialog.isShowing()){
                history.loadingDialog.dismiss();
            }
        }
        history.adapter.notifyDataSetChanged();
        // With zero children the loop never ran, so this branch is the only place the dialog is
        // closed for an empty result.
        if(history.adapter.getItemCount()==0){
            history.recyclerView.setItemViewCacheSize(8);
            history.noDataText.setVisibility(View.VISIBLE);
            if(history.loadingDialog !=null && history.loadingDialog.isShowing()){
                history.loadingDialog.dismiss();
            }
        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(history,databaseError.getMessage(),Toast.LENGTH_SHORT).show();
        if (history.loadingDialog != null && history.loadingDialog.isShowing()) {
            history.loadingDialog.dismiss();
        }
    }
}
