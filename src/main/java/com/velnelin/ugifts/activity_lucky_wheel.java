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

public class activity_lucky_wheel<button> extends AppCompatActivity {

    FirebaseUser firebaseUser;
    private FirebaseAuth auth;
    private DatabaseReference usersRef;
    private TextView addText;
    private Button playButton;
    Dialog loadingDialog;
    int spinCount = 0;
    InterstitialAd interstitialAd;
    List<rubikstudio.library.a.a_2> wheelItems = new ArrayList<>();
    final int randomPrize(){
        int[] possibleOutcomes= {1,1,1,1,1,2,2,2,2,2,2,3,3,3,3,3,3,4,4,4,4,5,5,5,6,6,7,7,8,9,10,11,12};
        Random generator=new Random();
        return possibleOutcomes[generator.nextInt(possibleOutcomes.length)];
    }

    //For unity,
    private String unityGameId="YOUR_UNITY_GAME_ID";// id of unity game
    String rewardedPlacementId = "rewardedVideo";//video ad id

    private int randomRound() {
        Random r = new Random();
        return r.nextInt(10) + 15;
    }
    final void showNoSpinDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("You don't have sufficient Spin!");
        builder.setPositiveButton("Ok", new LuckyWheelAdRetryListener(this));
        builder.show();
    }
    private void loadUserData() {
        if(firebaseUser !=null) {
            String currentUserId = firebaseUser.o();
            usersRef.b(currentUserId).b(new SpinCountListener(this));
        }
    }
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
        interstitialAd.loadAd();
        //for initializing StartApp SDK
        StartAppSDK.init(this, getString(R.string.startappid), false);
        StartAppAd.disableAutoInterstitial();
        //for initializing unity ad
        UnityAdsRewardListener unityAdsListener = new UnityAdsRewardListener(this);
        UnityAds.initialize(this, unityGameId,unityAdsListener);
        UnityAds.load(rewardedPlacementId);

        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        auth = FirebaseAuth.getInstance();
        firebaseUser = auth.a();
        usersRef = FirebaseDatabase.a().b().b("Users");
        loadUserData();
        loadingDialog.show();

        new Handler().postDelayed(new DismissWheelDialogTask(this),4000);

        final LuckyWheelView luckyWheelView = (LuckyWheelView) findViewById(R.id.luckyWheel);
        TextView spinTextView = (TextView) findViewById(R.id.spinleft);
        playButton = (Button) findViewById(R.id.play);
        addText = (TextView) findViewById(R.id.add);
        rubikstudio.library.a.a_2 r1 = new rubikstudio.library.a.a_2();
        r1.a = "1";
        r1.b = 0xFFFFF3E0;
        wheelItems.add(r1);
        rubikstudio.library.a.a_2 r2 = new rubikstudio.library.a.a_2();
        r2.a = "2";
        r2.b = 0xFFFFE0B2;
        wheelItems.add(r2);
        rubikstudio.library.a.a_2 r3 = new rubikstudio.library.a.a_2();
        r3.a = "3";
        r3.b = 0xFFFFCC80;
        wheelItems.add(r3);
        rubikstudio.library.a.a_2 r4 = new rubikstudio.library.a.a_2();
        r4.a = "4";
        r4.b = 0xFFFFF3E0;
        wheelItems.add(r4);
        rubikstudio.library.a.a_2 r5 = new rubikstudio.library.a.a_2();
        r5.a = "5";
        r5.b = 0xFFFFE0B2;
        wheelItems.add(r5);
        rubikstudio.library.a.a_2 r6 = new rubikstudio.library.a.a_2();
        r6.a = "6";
        r6.b = 0xFFFFCC80;
        wheelItems.add(r6);
        rubikstudio.library.a.a_2 r7 = new rubikstudio.library.a.a_2();
        r7.a = "7";
        r7.b = 0xFFFFF3E0;
        wheelItems.add(r7);
        rubikstudio.library.a.a_2 r8 = new rubikstudio.library.a.a_2();
        r8.a = "8";
        r8.b = 0xFFFFE0B2;
        wheelItems.add(r8);
        rubikstudio.library.a.a_2 r9 = new rubikstudio.library.a.a_2();
        r9.a = "9";
        r9.b = 0xFFFFCC80;
        wheelItems.add(r9);
        rubikstudio.library.a.a_2 r10 = new rubikstudio.library.a.a_2();
        r10.a = "10";
        r10.b = 0xFFFFF3E0;
        wheelItems.add(r10);
        rubikstudio.library.a.a_2 r11 = new rubikstudio.library.a.a_2();
        r11.a = "11";
        r11.b = 0xFFFFE0B2;
        wheelItems.add(r11);
        rubikstudio.library.a.a_2 r12 = new rubikstudio.library.a.a_2();
        r12.a ="12";
        r12.b = 0xFFFFCC80;
        wheelItems.add(r12);

        luckyWheelView.setData(wheelItems);
        luckyWheelView.setRound(randomRound());
        playButton.setOnClickListener(new SpinClickListener(this, luckyWheelView));
        addText.setOnClickListener(new UnityAdsClickListener(this));

        luckyWheelView.setLuckyRoundItemSelectedListener(new WheelEndListener(this));
        interstitialAd.setAdListener(new InterstitialAdEventListener(this));


    }
    final  void updateCoins(final int slice) {
        final DatabaseReference usersRef = FirebaseDatabase.a().b().b("Users");
        if(firebaseUser !=null){
            final String currentUserId = firebaseUser.o();
            usersRef.b(currentUserId).a(new SpinCoinsListener(this,slice,currentUserId,usersRef));
        }
    }
}
