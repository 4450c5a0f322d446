package com.drarino.aghuni;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdView;
import com.project.dpms.rahnomaee_tahsili.R;

import common.AboutClickListener;

import e.g_2;
import e.u_2;

import f6.f_2;

import i2.e_2;
import i2.i_2;

/**
 * Screen opened from the main menu's about item. It shows a banner and a second loaded object, and
 * sets a fixed title on the custom bar.
 */
public class About extends g_2 {

    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        AdView mAdView = findViewById(R.id.adView);
        e_2.a_2 builder2 = new e_2.a_2();
        e_2 adRequest2=new e_2(builder2);
        mAdView.a(adRequest2);
        mAdView.setAdListener(new AboutAdListener());

        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest=new e_2(builder);
        // On success the result is cast to s2.a_2 and passed this activity. A load failure is
        // ignored.
        s2.a_2.a(About.this, getString(R.string.popupid),
                adRequest, new androidx.activity.result.c_2(){

                    @Override
                    public void b(@NonNull Object o) {

                        s2.a_2 appOpenAd = (s2.a_2) o;
                        appOpenAd.d(About.this);
                    }

                    @Override
                    public void a(@NonNull i_2 loadAdError) {

                    }


                });


        ((u_2)I()).e.n(16);
        ((u_2) (u_2)I()).f(16,16);
        I().a(R.layout.customeactionbar);

        // These lookups come after the custom bar layout is applied, so ids that layout supplies
        // can be found.
        ImageView imageView = findViewById(R.id.image);
        TextView title = findViewById(R.id.title);
        title.setText("درباره");

        imageView.setOnClickListener(new AboutClickListener(this));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Same base-context wrapping as the other screens.
        super.attachBaseContext(f_2.a(newBase));
    }
}
