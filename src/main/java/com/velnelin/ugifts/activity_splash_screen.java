/*
 * Runs the launch screen. It sets up the StartApp SDK with its splash and consent off. On Android
 * 8.0 and later it creates the notification channel. It subscribes to the general messaging topic.
 * Then, after splashDelayMillis, it hands control to SplashNavigationTask. The signed-in user is
 * read into the package-visible firebaseUser before the delay starts.
 */
package com.velnelin.ugifts;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class activity_splash_screen extends AppCompatActivity {

    FirebaseAuth auth;
    FirebaseUser firebaseUser;

    /**
     * Delay in milliseconds before SplashNavigationTask runs.
     */
    private static int splashDelayMillis = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);//It will hide the status bar
        setContentView(R.layout.activity_splash_screen);
        StartAppSDK.init(this, getString(R.string.startappid), false);
        StartAppAd.disableSplash();
        StartAppAd.enableConsent(this,false);

        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel whose id already exists does not add a second one, so this can
            // run on every launch.
            NotificationChannel channel = new NotificationChannel("MyNotifications", name, importance);
            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // The subscription completes asynchronously; its result goes to SplashCompleteListener and
        // does not hold up the delayed navigation.
        FirebaseMessaging.getInstance().subscribeToTopic("general").addOnCompleteListener(new SplashCompleteListener(this));

        auth = FirebaseAuth.getInstance();
        firebaseUser = auth.getCurrentUser();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_splash_screen);
        // The Handler is bound to this thread's looper, the main thread inside onCreate.
        new Handler().postDelayed(new SplashNavigationTask(this),splashDelayMillis);//5000 is the timeout for the splash
    }
}
