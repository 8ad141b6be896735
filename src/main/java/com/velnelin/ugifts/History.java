/*
 * Screen that lists the signed-in user's redeem history. onCreate shows a non-cancelable loading
 * dialog and sets up a vertical RecyclerView over an initially empty list. It then attaches a
 * persistent listener at "Redeem History/<uid>" and hands it this activity, whose package-visible
 * fields redeemList, adapter, noDataText and loadingDialog are what that listener can reach.
 */
package com.velnelin.ugifts;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.velnelin.ugifts.Model.RedeemHistory;
import com.velnelin.ugifts.adapter.RedeemHistoryAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class History extends AppCompatActivity {

    FirebaseAuth auth;
    FirebaseUser user;
    RecyclerView recyclerView;
    TextView noDataText;
    List<RedeemHistory> redeemList;
    RedeemHistoryAdapter adapter;
    /**
     * Shown before any data loads and not cancelable, so the screen stays blocked until something
     * dismisses it.
     */
    Dialog loadingDialog;
    private Button backButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // getSupportActionBar returns null when the theme has no action bar, so this line requires
        // a theme that provides one.
        getSupportActionBar().hide();
        loadingDialog = new Dialog(History.this);
        loadingDialog.setContentView(R.layout.loading_dialog);
        // The transparent window background means only the loading_dialog layout itself is
        // visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        auth = FirebaseAuth.getInstance();
        user = auth.getCurrentUser();

        backButton = findViewById(R.id.back_btn);

        noDataText = (TextView) findViewById(R.id.nodata);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The list starts empty and is passed to the adapter before any data arrives.
        redeemList = new ArrayList<>();
        adapter = new RedeemHistoryAdapter(redeemList);
        recyclerView.setAdapter(adapter);


        backButton.setOnClickListener(new HistoryCloseListener(this));

        // With no signed-in user no listener is attached, and nothing in this method dismisses the
        // loading dialog.
        if (user != null) {
            UUID.randomUUID().toString();

            String uid = user.getUid();
            // addValueEventListener stays registered and fires again on every change under this
            // user's node, not just once.
            FirebaseDatabase.getInstance().getReference().child("Redeem History").child(uid)
                    .addValueEventListener(new HistoryListener(this));
        }
    }
}
