/*
 * Runs the main home screen once a user is signed in: it starts several ad and survey SDKs, builds
 * a non-cancelable loading dialog, and attaches a live listener to the user's record under "Users"
 * in the Realtime Database. Each dashboard card gets its own click listener object, and each is
 * given this activity so it can call back into it. Pollfish callbacks can arrive off the main
 * thread, so each one posts a task through runOnUiThread. Ad views and the loading dialog are
 * released in onDestroy.
 */
package com.velnelin.ugifts;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ayetstudios.publishersdk.AyetSdk;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishCompletedSurveyListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishReceivedSurveyListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishUserNotEligibleListener;
import com.pollfish.interfaces.PollfishUserRejectedSurveyListener;
import com.pollfish.main.PollFish;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

public class activity_home extends AppCompatActivity implements PollfishCompletedSurveyListener, PollfishReceivedSurveyListener,
        PollfishOpenedListener, PollfishClosedListener, PollfishSurveyNotAvailableListener, PollfishUserNotEligibleListener, PollfishUserRejectedSurveyListener {
    int counter = 0;
    FirebaseUser firebaseUser;
    private FirebaseAuth firebaseAuth;
    private DatabaseReference usersRef;
    private AdView bannerAdView;
    InterstitialAd interstitialAd;
    CardView
            profileCard, spinAndEarnCard, watchAndEarnCard, surveyOfferCard, inviteCard, walletCard, taskOfferCard, transactionCard;
    /**
     * Static so other classes can reach this card without holding the activity; each onCreate
     * overwrites it with the newest home screen's view.
     */
    public static CardView inputCodeCard;
    Dialog loadingDialog;

    /**
     * Built without release or reward mode and used only by onCreate; onResume builds its own
     * parameters and initializes Pollfish again.
     */
    PollFish.ParamsBuilder pollfishParams = new PollFish.ParamsBuilder("YOUR_POLLFISH_API_KEY")
            .build();
    private String unityGameId = "YOUR_UNITY_GAME_ID";
    String rewardedPlacement = "rewardedVideo";

    /**
     * Uses addValueEventListener, not a single read, so HomeCoinsListener fires once with the
     * current data and again on every later change to Users/<uid>. Nothing is attached when no
     * user is signed in.
     */
    private void loadUserData() {
        if (firebaseUser != null) {
            String userId = firebaseUser.getUid();
            usersRef.child(userId).addValueEventListener(new HomeCoinsListener(this));
        }
    }

    /**
     * Asks before leaving; the button labelled "No" sits in the positive slot and "Yes" in the
     * negative slot, so the exit action is wired to the negative button.
     */
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                activity_home.this);
        // set dialog mesage
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name)).setMessage("Are you sure you want to exit ?")
                .setIcon(R.drawable.ic_launcher).setPositiveButton("No", new HomeNoOpDialogListener(this)).setNegativeButton("Yes", new HomeExitDialogListener(this));
        alertDialogBuilder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before the banner container and cards are looked
        // up, and usersRef and firebaseUser must be assigned before loadUserData reads them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Hide Action Bar
        getSupportActionBar().hide();

        StartAppSDK.init(this, getString(R.string.startappid), false);
        // Stops StartApp from showing interstitials on its own.
        StartAppAd.disableAutoInterstitial();
        AudienceNetworkAds.initialize(this);
        // The interstitial starts loading at once so it can be ready by the time a listener wants
        // to show it.
        interstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd();

        //Facebook Banner Ad
        bannerAdView = new AdView(this, "YOUR_FB_HOME_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.facebookbannerlinearlayout);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();

        //Unity Ad Startup
        AdRewardListener RewardAD = new AdRewardListener(this);
        // The rewarded placement is loaded right after initialization, ahead of any tap on the
        // watch card.
        UnityAds.initialize(this, unityGameId, RewardAD);
        UnityAds.load(rewardedPlacement);


        //Pollfish
        PollFish.initWith(this, pollfishParams);
        //Loading Dialog
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading_dialog);
        // The transparent window background leaves only the dialog layout visible;
        // setCancelable(false) means Back cannot close it, so only code can dismiss it.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);

        // Initialize Realtime Database
        usersRef = FirebaseDatabase.getInstance().getReference().child("Users");

        // Get Current User
        firebaseAuth = FirebaseAuth.getInstance();
        firebaseUser = firebaseAuth.getCurrentUser();
        // Shown before the data request so it covers the wait; this class dismisses it only in
        // onDestroy.
        loadingDialog.show();
        loadUserData();
        profileCard = findViewById(R.id.Profile);
        spinAndEarnCard = findViewById(R.id.SpinandEarn);
        watchAndEarnCard = findViewById(R.id.WatchandEarn);
        surveyOfferCard = findViewById(R.id.SurveyOffer);
        inviteCard = findViewById(R.id.Invite);
        walletCard = findViewById(R.id.Wallet);
        inputCodeCard = findViewById(R.id.InputCode);
        taskOfferCard = findViewById(R.id.TaskOffer);
        transactionCard = findViewById(R.id.Transcation);

        taskOfferCard.setOnClickListener(new HomeOfferwallClickListener(this));
        AyetSdk.init(getApplication(), "", new AyetBalanceCallback(this));

        surveyOfferCard.setOnClickListener(new PollfishShowClickListener(this));
        transactionCard.setOnClickListener(new HistoryButtonListener(this));
        profileCard.setOnClickListener(new ProfileButtonListener(this));
        spinAndEarnCard.setOnClickListener(new HomeDelayedClickListener(this));
        inputCodeCard.setOnClickListener(new HomeInputCodeClickListener(this));
        watchAndEarnCard.setOnClickListener(new HomeUnityAdClickListener(this));
        walletCard.setOnClickListener(new HomeWalletClickListener(this));
        inviteCard.setOnClickListener(new InviteClickListener(this));
        interstitialAd.setAdListener(new HomeInterstitialAdListener(this));
        bannerAdView.setAdListener(new HomeAdListener(this));

    }

    /**
     * Destroys the banner and dismisses a dialog that is still showing, so no window outlives the
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Passes the completed survey's info to SurveyStartTask on the UI thread.
     */
    public void onPollfishSurveyCompleted(SurveyInfo surveyInfo) {

        runOnUiThread(new SurveyStartTask(this, surveyInfo));

    }

    public void onPollfishSurveyNotAvailable() {
        // Pollfish has no surveys available at the moment
        runOnUiThread(new HomeEmptyRunnable(this));
    }


    public void onPollfishSurveyReceived(SurveyInfo surveyInfo) {
        runOnUiThread(new SurveyOfferDialogTask(this));
    }

    public void onPollfishClosed() {

    }

    public void onPollfishOpened() {

    }

    /**
     * Runs after onCreate and on every return to the foreground, so Pollfish is initialized again
     * each time, now with release and reward mode on; the local variable hides the field of the
     * same name.
     */
    public void onResume() {
        super.onResume();
        PollFish.ParamsBuilder pollfishParams = new PollFish.ParamsBuilder("YOUR_POLLFISH_API_KEY")
                .releaseMode(true)
                .rewardMode(true)
                .build();
        PollFish.initWith(this, pollfishParams);
    }

    public void onUserNotEligible() {
        runOnUiThread(new SurveyUnavailableRunnable(this));
    }

    public void onUserRejectedSurvey() {
        runOnUiThread(new EmptyHomeTask(this));
    }

    /**
     * The Ok button hands control to HomeShowAdPromptListener, which receives this activity.
     */
    final void showSurveyUnavailableDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                activity_home.this);
        // set dialog mesage
        alertDialogBuilder.setMessage("Survey is not Available.").setPositiveButton("Ok", (new HomeShowAdPromptListener(this)));
        alertDialogBuilder.show();
    }

    /**
     * Same pattern as the survey dialog, but Ok goes to HomeShowAdDialogListener.
     */
    final void showVideoUnavailableDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                activity_home.this);
        // set dialog mesage
        alertDialogBuilder.setMessage("Video is not Available.").setPositiveButton("Ok", (new HomeShowAdDialogListener(this)));
        alertDialogBuilder.show();
    }

}
