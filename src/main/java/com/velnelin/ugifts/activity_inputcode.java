/*
 * Shows a screen where a signed-in user enters someone else's referral code. On open it reads the
 * user's record once behind a loading dialog, which a delayed task dismisses 4 seconds later
 * whether or not the read has returned. Submitting looks the typed code up under "Refer", and
 * showLoadingThenDismiss shows the dialog again before a 3-second success task.
 */
package com.velnelin.ugifts;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

public class activity_inputcode extends AppCompatActivity {
    Button backButton;
    EditText referCodeInput;
    /**
     * Shadowed by a local variable in submitReferCode, so that method never reads or writes this
     * field.
     */
    String referCode = "";
    private Button submitButton;
    private AdView bannerAdView;
    FirebaseUser firebaseUser;
    FirebaseAuth firebaseAuth;
    Dialog loadingDialog;

    /**
     * A single read of Users/<uid>; it needs a signed-in user, because getUid is called on
     * firebaseUser without a null check.
     */
    private void loadUserProfile() {
        FirebaseDatabase.getInstance().getReference().child("Users").child(firebaseUser.getUid()).addListenerForSingleValueEvent(
                new MyCodeListener(this));
    }

    /**
     * Looks up Refer/<code>, the node activity_login.saveNewUser writes with the code stored under
     * its own key; ordering by the code as a child name matches that layout.
     */
    final void submitReferCode() {
        String referCode = referCodeInput.getText().toString();
        String userId = firebaseUser.getUid();
        FirebaseDatabase.getInstance().getReference().child("Refer").child(referCode).orderByChild(referCode).addListenerForSingleValueEvent(
                new InputCodeLookupListener(this, userId));
    }

    public void onBackPressed() {
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inputcode);
        // Hide Action Bar
        getSupportActionBar().hide();
        // Facebook Banner Ad
        bannerAdView = new AdView(this, "YOUR_FB_INPUTCODE_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.facebookbannerlinearlayout);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();
        backButton = findViewById(R.id.back_btn);
        referCodeInput = findViewById(R.id.inputrefercode);
        submitButton = findViewById(R.id.refercodesubmit);
        firebaseAuth = FirebaseAuth.getInstance();
        firebaseUser = firebaseAuth.getCurrentUser();
        // Loading Dialog
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        loadUserProfile();
        // The 4-second timer runs apart from the profile read, so the dialog can close before or
        // after MyCodeListener gets its data.
        new Handler().postDelayed(new InputCodeDismissRunnable(this), 4000);

        submitButton.setOnClickListener(new InputCodeSubmitListener(this));
        backButton.setOnClickListener(new InputCodeCloseListener(this));
        bannerAdView.setAdListener(new InputCodeAdListener(this));

    }

    protected void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the loading dialog again, and InputCodeSuccessRunnable runs 3000 ms later on the main
     * thread's handler.
     */
    final void showLoadingThenDismiss() {
        loadingDialog.show();
        new Handler().postDelayed(new InputCodeSuccessRunnable(this), 3000);
    }

}
