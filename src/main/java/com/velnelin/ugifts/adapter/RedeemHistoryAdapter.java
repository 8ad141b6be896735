/*
 * Shows a list of redeem entries as RecyclerView rows. Each row is inflated from
 * redeem_history_item, and its three TextViews are looked up once in the ViewHolder. Binding
 * copies the date, info and status of the entry at that position. The adapter keeps a reference to
 * the caller's list, so later edits to it appear only after the caller notifies the adapter.
 */
package com.velnelin.ugifts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.ugifts.Model.RedeemHistory;
import com.velnelin.ugifts.R;

import java.util.List;

public class RedeemHistoryAdapter extends RecyclerView.Adapter<RedeemHistoryAdapter.ViewHolder> {
    private final List<RedeemHistory> redeemList;

    public RedeemHistoryAdapter(List<RedeemHistory> redeemList) {
        this.redeemList = redeemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.redeem_history_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RedeemHistory redeemHistory = redeemList.get(position);
        holder.date.setText(redeemHistory.getDate());
        holder.info.setText(redeemHistory.getInfo());
        holder.status.setText(redeemHistory.getStatus());
    }

    @Override
    public int getItemCount() {
        // The count tracks the kept list's current size, so an empty list shows no rows.
        return redeemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView info;
        final TextView status;

        ViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            info = itemView.findViewById(R.id.info);
            status = itemView.findViewById(R.id.status);
        }
    }
}
