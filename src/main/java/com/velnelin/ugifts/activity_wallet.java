/*
 * Runs the wallet screen. It shows two banner ads, prepares an interstitial, and follows the
 * user's record live through WalletCoinsValueListener. The back and redeem-now buttons are routed
 * to their listeners, and a non-cancelable loading dialog is shown during setup. onDestroy
 * releases both banners and the interstitial and closes the dialog if it is still up.
 */
package com.velnelin.ugifts;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class activity_wallet extends AppCompatActivity {

    private Button backButton;
    private ImageView redeemNowButton;
    private AdView bannerAd;
    private AdView largeBannerAd;
    FirebaseUser firebaseUser;
     FirebaseAuth auth;
    private DatabaseReference usersRef;
    InterstitialAd interstitialAd;
    Dialog loadingDialog;

    /**
     * The listener is persistent, so WalletCoinsValueListener runs on the first load and on every
     * later change. Nothing is read without a signed-in user.
     */
    private void loadUserData(){
        if(firebaseUser !=null) {
            String currentUserId = firebaseUser.getUid();
            DatabaseReference currentUserDb =  usersRef.child(currentUserId);
            currentUserDb.addValueEventListener(new WalletCoinsValueListener(this));
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        getSupportActionBar().hide();
        StartAppSDK.init(this, getString(R.string.startappid), false);
        StartAppAd.disableAutoInterstitial();
        AudienceNetworkAds.initialize(this);

        // A 50-dp banner goes in one container and a 250-dp rectangle in another; each is added to
        // its container before loading.
        bannerAd= new AdView(this,"YOUR_WALLET_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adcontainer=(LinearLayout) findViewById(R.id.facebookbannerlinearlayout);
        adcontainer.addView(bannerAd);
        bannerAd.loadAd();

        largeBannerAd= new AdView(this,"YOUR_WALLET_RECTANGLE_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adcontainerLarge=(LinearLayout) findViewById(R.id.facebooklargebanner);
        adcontainerLarge.addView(largeBannerAd);
        largeBannerAd.loadAd();

        // This interstitial uses the same placement string as the profile screen.
        interstitialAd = new InterstitialAd(this,"YOUR_PROFILE_WALLET_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd();
        auth = FirebaseAuth.getInstance();
        firebaseUser = auth.getCurrentUser();
        usersRef = FirebaseDatabase.getInstance().getReference().child("Users");
        // loadUserData runs before loadingDialog is created. Firebase delivers listener callbacks
        // on the main thread after onCreate returns, so the dialog exists by the time the listener
        // runs.
        loadUserData();
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        backButton = (Button) findViewById(R.id.back_btn);
        redeemNowButton = (ImageView) findViewById(R.id.btn_redeem_now);

        backButton.setOnClickListener(new WalletCloseClickListener(this));
        redeemNowButton.setOnClickListener(new WalletRedeemClickListener(this));

        // Each banner has its own listener: WalletBannerAdListener for the small one and
        // WalletAdLoadListener for the rectangle.
        bannerAd.setAdListener(new WalletBannerAdListener(this));
        largeBannerAd.setAdListener(new WalletAdLoadListener(this));

        interstitialAd.setAdListener(new WalletInterstitialListener(this));
    }
    @Override
    protected void onDestroy() {
        if(bannerAd!=null)
            bannerAd.destroy();
        if(largeBannerAd!=null)
            largeBannerAd.destroy();
        if(interstitialAd!=null)
            interstitialAd.destroy();
        // A dialog still showing when the activity goes away would leak its window, so it is
        // closed before the superclass teardown; the null checks cover fields never set.
        if(loadingDialog!=null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        super.onDestroy();
    }
}
