/*
 * Runs the screen where coins are redeemed. Eight cards each get their own click listener. The
 * three redeem methods take a number, a coin cost and a rupee value, start a single read of the
 * user node, and hand everything to a matching value listener. The user's record is also followed
 * live through RedeemCoinsValueListener. Package-visible fields such as loadingDialog, the cards
 * and firebaseUser let the listeners built with this activity act on the screen.
 */
package com.velnelin.ugifts;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Calendar;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class activity_redeem extends AppCompatActivity {

    /**
     * Destroyed in onDestroy.
     */
    private AdView bannerAd;
    private DatabaseReference usersRef;
    Dialog loadingDialog;
    Button backButton;
    String payoutNumber;
    FirebaseUser firebaseUser;
    FirebaseAuth auth;
    InterstitialAd interstitialAd;
    SweetAlertDialog sweetAlertDialog;
    Calendar calendar;
    CardView paytm10Card,paytm25Card,paytm50Card,pubg8Card,pubg35Card,pubg75Card,freeFireDiamond50Card,freeFireDiamond100Card;
    /**
     * Starts at zero, and this class never changes it.
     */
    int coinsSelected = 0;
    /**
     * Non-cancelable, so the only way out is Ok, which RedeemFinishDialogListener handles with
     * this activity.
     */
    final void showRequestSubmittedDialog(){
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setCancelable(false);
        alertBuilder.setMessage("We got your request.It will take some time to transfer to your wallet.");
        alertBuilder.setPositiveButton("Ok", new RedeemFinishDialogListener(this));
        alertBuilder.show();
    }
    /**
     * Unlike the submitted dialog, this one can be closed by tapping outside it; Ok goes to
     * RedeemDialogListener.
     */
    final void showInsufficientCoinsDialog(){
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setMessage("You don't have Sufficient Coins to Redeem.");
        alertBuilder.setPositiveButton("Ok",new RedeemDialogListener(this));
        alertBuilder.show();
    }
    /**
     * The listener is persistent, so RedeemCoinsValueListener runs on the first load and on every
     * later change to the user node.
     */
    private void loadUserData() {
        if (firebaseUser != null) {
            String currentUserId = firebaseUser.getUid();
            usersRef.child(currentUserId).addValueEventListener(new RedeemCoinsValueListener(this));

        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);
        getSupportActionBar().hide();
        StartAppSDK.init(this, getString(R.string.startappid), false);
        StartAppAd.disableAutoInterstitial();
        // The ad SDKs are initialized before the interstitial and banner are created and loaded.
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this,"YOUR_REDEEM_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd();
        bannerAd= new AdView(this,"YOUR_REDEEM_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        LinearLayout adcontainer=(LinearLayout) findViewById(R.id.facebookbannerlinearlayout);
        adcontainer.addView(bannerAd);
        bannerAd.loadAd();

        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        // The dialog is shown before the user read starts; this class does not dismiss it.
        loadingDialog.show();

        auth = FirebaseAuth.getInstance();
        firebaseUser = auth.getCurrentUser();
        usersRef = FirebaseDatabase.getInstance().getReference().child("Users");
        loadUserData();

        paytm10Card = (CardView) findViewById(R.id.PAYTM10);
        paytm25Card = (CardView) findViewById(R.id.PAYTM25);
        paytm50Card = (CardView) findViewById(R.id.PAYTM50);
        pubg8Card = (CardView) findViewById(R.id.Pubguc8);
        pubg35Card = (CardView) findViewById(R.id.Pubguc35);
        pubg75Card = (CardView) findViewById(R.id.Pubguc75);
        freeFireDiamond50Card = (CardView) findViewById(R.id.freefirediamond50);
        freeFireDiamond100Card = (CardView) findViewById(R.id.freefirediamond100);
        backButton = (Button) findViewById(R.id.back_btn);

        backButton.setOnClickListener(new RedeemCloseListener(this));

        interstitialAd.setAdListener(new RedeemAdListener(this));
        // Each card is paired with its listener here. For example, the first payout card's
        // listener leads, through PaytmConfirmListener, to redeemPaytm(number, 1000, 10).
        paytm10Card.setOnClickListener(new RedeemPaytm1000ClickListener(this));
        paytm25Card.setOnClickListener(new RedeemPaytm2500ClickListener(this));
        paytm50Card.setOnClickListener(new RedeemPaytm5000ClickListener(this));

        pubg8Card.setOnClickListener(new RedeemPubg1000ClickListener(this));
        pubg35Card.setOnClickListener(new RedeemPubg5000ClickListener(this));
        pubg75Card.setOnClickListener(new PubgRedeemClickListener(this));

        freeFireDiamond50Card.setOnClickListener(new FreeFireRedeemClickListener(this));
        freeFireDiamond100Card.setOnClickListener(new RedeemClickListener(this));

        interstitialAd.setAdListener(new RedeemInterstitialListener(this));
    }

    /**
     * Releases the banner before handing teardown to the superclass.
     */
    @Override
    protected void onDestroy() {
        if(bannerAd!=null)
            bannerAd.destroy();
        super.onDestroy();
    }
    /**
     * Starts a one-shot read of the current user's node and passes everything to
     * PaytmRedeemValueListener. That includes the last Google sign-in account (null if none), the
     * coin cost, the uid, the Users reference, the rupee value and the typed number. The local
     * firebaseUser shadows the field, which is why the field is reached as
     * activity_redeem.this.firebaseUser. Nothing happens when that field is null.
     */
    final void redeemPaytm(String number, final int coins,final int rupees){
        final GoogleSignInAccount firebaseUser = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
        if (activity_redeem.this.firebaseUser != null) {
            final String currentUserId = activity_redeem.this.firebaseUser.getUid();
            final DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference().child("Users");
            // addListenerForSingleValueEvent fires once, so each call reads the record a single
            // time.
            usersRef.child(currentUserId).addListenerForSingleValueEvent(new PaytmRedeemValueListener(this,firebaseUser,coins,currentUserId,usersRef,rupees,number));
        }
    }
    /**
     * Same flow as redeemPaytm, handed to PubgRedeemValueListener.
     */
    final void redeemPubgUc(String number, final int coins,final int rupees){
        final GoogleSignInAccount firebaseUser = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
        if (activity_redeem.this.firebaseUser != null) {
            final String currentUserId = activity_redeem.this.firebaseUser.getUid();
            final DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference().child("Users");
            usersRef.child(currentUserId).addListenerForSingleValueEvent(new PubgRedeemValueListener(this,firebaseUser,coins,currentUserId,usersRef,rupees,number));
        }
    }
    /**
     * Same flow as redeemPaytm, handed to FreeFireRedeemValueListener.
     */
    final void redeemFreeFireDiamonds(String number, final int coins,final int rupees){
        final GoogleSignInAccount firebaseUser = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
        if (activity_redeem.this.firebaseUser != null) {
            final String currentUserId = activity_redeem.this.firebaseUser.getUid();
            final DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference().child("Users");
            usersRef.child(currentUserId).addListenerForSingleValueEvent(new FreeFireRedeemValueListener(this,firebaseUser,coins,currentUserId,usersRef,rupees,number));
        }
    }
}
