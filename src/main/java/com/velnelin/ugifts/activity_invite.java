/*
 * Shows the user's own referral code with a share button, plus a standard banner ad and a native
 * banner ad. On open it shows a loading dialog and reads the user's record under "Users" once
 * through InviteCodeListener. The native ad's listener is attached before loadAd, so its callbacks
 * reach this activity. populateNativeBannerAd takes a loaded ad, inflates the native banner
 * layout, fills it, registers the clickable views and then reveals the container card.
 */
package com.velnelin.ugifts;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class activity_invite extends AppCompatActivity {
    private LinearLayout nativeAdContainerView;
    CardView nativeContainer;
    Button backButton;
    private Button shareButton;
    TextView referCodeText;
    private AdView bannerAdView;
    NativeBannerAd nativeBannerAd;
    FirebaseAuth firebaseAuth;
    FirebaseUser firebaseUser;
    private NativeAdLayout nativeAdLayout;
    /**
     * Holds the code that the share and profile listeners use; it starts empty until the database
     * read fills it.
     */
    String referCode = "";
    Dialog loadingDialog;

    /**
     * Needs a signed-in user, since getUid is called on firebaseUser without a null check.
     */
    private void loadUserProfile() {
        FirebaseDatabase.getInstance().getReference().child("Users").child(firebaseUser.getUid()).addListenerForSingleValueEvent(
                new InviteCodeListener(this));
    }

    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        // Hide Action Bar
        getSupportActionBar().hide();

        // Facebook Native Banner Ad
        nativeBannerAd = new NativeBannerAd(this, "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID");

        // Facebook Banner Ad
        bannerAdView = new AdView(this, "YOUR_FB_INVITE_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.facebookbannerlinearlayout);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();

        // Loading Dialog
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        firebaseAuth = FirebaseAuth.getInstance();
        firebaseUser = firebaseAuth.getCurrentUser();
        loadUserProfile();

        backButton = findViewById(R.id.back_btn);
        referCodeText = findViewById(R.id.refercodetext);
        shareButton = findViewById(R.id.sharetofriends);
        // Must be found before the native ad loads, because populateNativeBannerAd makes this card
        // visible.
        nativeContainer = findViewById(R.id.nativecontainer);

        shareButton.setOnClickListener(new ShareReferCodeClickListener(this));
        backButton.setOnClickListener(new InviteCloseClickListener(this));
        bannerAdView.setAdListener(new InviteAdListener(this));
        nativeBannerAd.setAdListener(new InviteNativeAdListener(this));
        nativeBannerAd.loadAd();
    }

    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Inflates with attachToRoot false and then adds the view itself, so each call appends one new
     * nativebanner layout to the ad container.
     */
    void populateNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        nativeAdContainerView = (LinearLayout) inflater.inflate(R.layout.nativebanner, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdContainerView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = nativeAdContainerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = nativeAdContainerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdContainerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdContainerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeAdContainerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdContainerView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button register clicks; the social context and
        // sponsored label do not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                nativeAdContainerView,
                nativeAdIconView,
                clickableViews);
        // The card stays hidden until the ad content is in place.
        nativeContainer.setVisibility(View.VISIBLE);
    }


}
