/*
 * Runs the lucky wheel screen. onCreate sets up the ad SDKs and shows a loading dialog that
 * DismissWheelDialogTask handles after four seconds, while the user's record is followed through
 * SpinCountListener. It builds a twelve-slice wheel labelled 1 to 12. The play button gets
 * SpinClickListener with the wheel view, the add text gets UnityAdsClickListener, and
 * WheelEndListener receives the selected slice. Coin credits go through updateCoins. The helper
 * listeners hold this activity, whose package-visible fields such as spinCount, loadingDialog and
 * interstitialAd they can reach.
 */
package com.velnelin.ugifts;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.model.LuckyItem;

public class activity_lucky_wheel extends AppCompatActivity {

    /**
     * Set in onCreate; while it is null, no user data is read and updateCoins does nothing.
     */
    FirebaseUser firebaseUser;
    private FirebaseAuth auth;
    private DatabaseReference usersRef;
    private TextView addText;
    private Button playButton;
    Dialog loadingDialog;
    /**
     * Starts at zero, and this class never changes it.
     */
    int spinCount = 0;
    InterstitialAd interstitialAd;
    /**
     * Slices in wheel order; onCreate adds twelve, with index 0 labelled "1".
     */
    List<LuckyItem> wheelItems = new ArrayList<>();
    /**
     * Returns a weighted number from 1 to 12 by picking a uniform index into a 33-entry table with
     * repeats. 1 has 5/33, 2 and 3 have 6/33 each, 4 has 4/33, 5 has 3/33, 6 and 7 have 2/33 each,
     * and 8 to 12 have 1/33 each.
     */
    final int randomPrize(){
        int[] possibleOutcomes= {1,1,1,1,1,2,2,2,2,2,2,3,3,3,3,3,3,4,4,4,4,5,5,5,6,6,7,7,8,9,10,11,12};
        Random generator=new Random();
        return possibleOutcomes[generator.nextInt(possibleOutcomes.length)];
    }

    //For unity,
    private String unityGameId="YOUR_UNITY_GAME_ID";// id of unity game
    String rewardedPlacementId = "rewardedVideo";//video ad id

    /**
     * nextInt(10) gives 0 to 9, so the result is 15 to 24 inclusive; it is passed to setRound.
     */
    private int randomRound() {
        Random r = new Random();
        return r.nextInt(10) + 15;
    }
    /**
     * Tells the user no spins are left; the Ok button is handled by LuckyWheelAdRetryListener.
     */
    final void showNoSpinDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("You don't have sufficient Spin!");
        builder.setPositiveButton("Ok", new LuckyWheelAdRetryListener(this));
        builder.show();
    }
    /**
     * The listener is persistent, so SpinCountListener runs on the first load and again on every
     * later change to the user node.
     */
    private void loadUserData() {
        if(firebaseUser !=null) {
            String currentUserId = firebaseUser.getUid();
            usersRef.child(currentUserId).addValueEventListener(new SpinCountListener(this));
        }
    }
    /**
     * Tells the user no video can be shown; the Ok button goes to LuckyWheelAdOkListener.
     */
    final void showVideoUnavailableDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Video is not Available.");
        builder.setPositiveButton("Ok", new LuckyWheelAdOkListener(this));
        builder.show();
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_wheel);
        getSupportActionBar().hide();
        //for initializing facebook audience network SDK
        AudienceNetworkAds.initialize(this);

        //for initializing facebook interstitial Ad
        interstitialAd = new InterstitialAd(this,"YOUR_LUCKY_WHEEL_INTERSTITIAL_PLACEMENT_ID");
        // The interstitial starts loading here; its ad listener is attached only at the end of
        // onCreate.
        interstitialAd.loadAd();
        //for initializing StartApp SDK
        StartAppSDK.init(this, getString(R.string.startappid), false);
        StartAppAd.disableAutoInterstitial();
        //for initializing unity ad
        UnityAdsRewardListener unityAdsListener = new UnityAdsRewardListener(this);
        // Unity Ads reports to UnityAdsRewardListener, and the rewarded placement is requested
        // right away so a video can be loaded before the add text is tapped.
        UnityAds.initialize(this, unityGameId,unityAdsListener);
        UnityAds.load(rewardedPlacementId);

        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is non-cancelable and its window background is transparent, so back cannot
        // close it and only the layout shows.
        loadingDialog.setCancelable(false);
        auth = FirebaseAuth.getInstance();
        firebaseUser = auth.getCurrentUser();
        // Users holds one record per user, keyed by the auth uid.
        usersRef = FirebaseDatabase.getInstance().getReference().child("Users");
        loadUserData();
        loadingDialog.show();

        // The dialog was shown just above; this task is queued to run 4000 ms later on the main
        // thread.
        new Handler().postDelayed(new DismissWheelDialogTask(this),4000);

        final LuckyWheelView luckyWheelView = (LuckyWheelView) findViewById(R.id.luckyWheel);
        TextView spinTextView = (TextView) findViewById(R.id.spinleft);
        playButton = (Button) findViewById(R.id.play);
        addText = (TextView) findViewById(R.id.add);
        // Twelve slices labelled 1 to 12 cycle through three colors: labels 1, 4, 7 and 10 share
        // one color, 2, 5, 8 and 11 the next, and 3, 6, 9 and 12 the third.
        LuckyItem r1 = new LuckyItem();
        r1.topText = "1";
        r1.color = 0xFFFFF3E0;
        wheelItems.add(r1);
        LuckyItem r2 = new LuckyItem();
        r2.topText = "2";
        r2.color = 0xFFFFE0B2;
        wheelItems.add(r2);
        LuckyItem r3 = new LuckyItem();
        r3.topText = "3";
        r3.color = 0xFFFFCC80;
        wheelItems.add(r3);
        LuckyItem r4 = new LuckyItem();
        r4.topText = "4";
        r4.color = 0xFFFFF3E0;
        wheelItems.add(r4);
        LuckyItem r5 = new LuckyItem();
        r5.topText = "5";
        r5.color = 0xFFFFE0B2;
        wheelItems.add(r5);
        LuckyItem r6 = new LuckyItem();
        r6.topText = "6";
        r6.color = 0xFFFFCC80;
        wheelItems.add(r6);
        LuckyItem r7 = new LuckyItem();
        r7.topText = "7";
        r7.color = 0xFFFFF3E0;
        wheelItems.add(r7);
        LuckyItem r8 = new LuckyItem();
        r8.topText = "8";
        r8.color = 0xFFFFE0B2;
        wheelItems.add(r8);
        LuckyItem r9 = new LuckyItem();
        r9.topText = "9";
        r9.color = 0xFFFFCC80;
        wheelItems.add(r9);
        LuckyItem r10 = new LuckyItem();
        r10.topText = "10";
        r10.color = 0xFFFFF3E0;
        wheelItems.add(r10);
        LuckyItem r11 = new LuckyItem();
        r11.topText = "11";
        r11.color = 0xFFFFE0B2;
        wheelItems.add(r11);
        LuckyItem r12 = new LuckyItem();
        r12.topText = "12";
        r12.color = 0xFFFFCC80;
        wheelItems.add(r12);

        luckyWheelView.setData(wheelItems);
        // The round count is drawn once per onCreate, in the range 15 to 24.
        luckyWheelView.setRound(randomRound());
        // The wheel view is a local variable, so the play listener receives it directly along with
        // the activity.
        playButton.setOnClickListener(new SpinClickListener(this, luckyWheelView));
        addText.setOnClickListener(new UnityAdsClickListener(this));

        luckyWheelView.setLuckyRoundItemSelectedListener(new WheelEndListener(this));
        interstitialAd.setAdListener(new InterstitialAdEventListener(this));


    }
    /**
     * Adds a wheel result to the user's coins asynchronously. It reads the user node once and
     * hands the slice, uid and reference to SpinCoinsListener. It builds its own Users reference,
     * and without a signed-in user nothing happens.
     */
    final  void updateCoins(final int slice) {
        final DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference().child("Users");
        if(firebaseUser !=null){
            final String currentUserId = firebaseUser.getUid();
            usersRef.child(currentUserId).addListenerForSingleValueEvent(new SpinCoinsListener(this,slice,currentUserId,usersRef));
        }
    }
}
