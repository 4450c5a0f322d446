/*
 * Shows the About screen. It loads a banner ad into the layout's ad view and requests an
 * interstitial that is shown over this activity as soon as it loads. It then puts a custom action
 * bar with a title and an image whose taps go to AboutClickListener. Views inflate through a
 * ViewPump-wrapped context, so a font interceptor installed with ViewPump.init, such as the one in
 * DemoActivity, applies to them.
 */
package com.drarino.aghuni;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdView;
import com.project.dpms.rahnomaee_tahsili.R;

import common.AboutClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class About extends AppCompatActivity {

    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Banner failures are logged by AboutAdListener, which is attached after loadAd has been
        // called.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder builder2 = new AdRequest.Builder();
        AdRequest adRequest2=builder2.build();
        mAdView.loadAd(adRequest2);
        mAdView.setAdListener(new AboutAdListener());

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest=builder.build();
        // On success the ad is shown over this activity. A load failure is
        // ignored.
        InterstitialAd.load(About.this, getString(R.string.popupid),
                adRequest, new InterstitialAdLoadCallback(){

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        interstitialAd.show(About.this);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                    }


                });


        // The single-argument call replaces every display option with custom-view only, which
        // hides the default title and home items; the custom view then supplies the title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.customeactionbar);

        ImageView imageView = findViewById(R.id.image);
        TextView title = findViewById(R.id.title);
        title.setText("درباره");

        imageView.setOnClickListener(new AboutClickListener(this));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before any inflation, is what lets ViewPump interceptors
        // reach this activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
