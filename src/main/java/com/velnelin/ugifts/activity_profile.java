/*
 * Runs the profile screen. It loads banner and interstitial ads and shows a non-cancelable loading
 * dialog. The user's record is followed through ProfileValueListener. Each menu row, the back
 * button and the interstitial get their own listener holding this activity, and those listeners
 * can reach the package-visible backButton, loadingDialog and interstitialAd.
 */
package com.velnelin.ugifts;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class activity_profile extends AppCompatActivity {

    private RelativeLayout btnInstagram;
   private RelativeLayout btnTelegram;
    private RelativeLayout btnPrivacyPolicy;
    private RelativeLayout btnRateUs;
    private RelativeLayout btnHowItWorks;
    private FirebaseUser firebaseUser;
    private DatabaseReference usersRef;
    private AdView bannerAd;
    private FirebaseAuth auth;
    Button backButton;
    Dialog loadingDialog;
    InterstitialAd interstitialAd;
    /**
     * The listener is persistent, so ProfileValueListener runs on the first load and on every
     * later change. Nothing is read without a signed-in user.
     */
    private void loadUserData() {
        if(firebaseUser !=null) {
            String currentUserId = firebaseUser.getUid();
            usersRef.child(currentUserId).addValueEventListener(new ProfileValueListener(this));
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        getSupportActionBar().hide();

        //for facebook audience network banner ad
        bannerAd= new AdView(this,"YOUR_PROFILE_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adcontainer=(LinearLayout) findViewById(R.id.facebookbannerlinearlayout);
        adcontainer.addView(bannerAd);
        bannerAd.loadAd();
        //for facebook interstitial ad
        interstitialAd = new InterstitialAd(this,"YOUR_PROFILE_WALLET_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd();

        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        // This class never dismisses the dialog, so closing it is left to the listeners given this
        // activity.
        loadingDialog.show();
        // usersRef and firebaseUser must be set before loadUserData, which uses both.
        usersRef = FirebaseDatabase.getInstance().getReference().child("Users");
        auth = FirebaseAuth.getInstance();
        firebaseUser = auth.getCurrentUser();
        loadUserData();

        btnInstagram = (RelativeLayout) findViewById(R.id.btn_instagram);
        btnTelegram = (RelativeLayout) findViewById(R.id.btn_telegram);
        btnHowItWorks = (RelativeLayout) findViewById(R.id.btn_how_it_work);
        btnPrivacyPolicy = (RelativeLayout) findViewById(R.id.btn_privacy_policy);
        btnRateUs = (RelativeLayout) findViewById(R.id.btn_Rateus);
        backButton = (Button) findViewById(R.id.back_btn);

        btnInstagram.setOnClickListener(new InstagramClickListener(this));
        btnTelegram.setOnClickListener(new TelegramChannelClickListener(this));
        // The rows are paired with listener classes only here; the how-it-works row is handled by
        // TelegramLinkClickListener.
        btnHowItWorks.setOnClickListener(new TelegramLinkClickListener(this));
        btnPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
        btnRateUs.setOnClickListener(new RateUsClickListener(this));
        backButton.setOnClickListener(new ProfileCloseListener(this));

        // The listener is attached after loadAd was already called earlier in onCreate.
        interstitialAd.setAdListener(new ProfileInterstitialListener(this));
    }

}
