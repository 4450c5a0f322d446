/*
 * Shows a splash screen that fades in the logo and, when the animation ends, starts MainActivity
 * and closes itself. Views inflate through a ViewPump-wrapped context, so the app's font
 * interceptor applies here as well.
 */
package com.drarino.aghuni;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.project.dpms.rahnomaee_tahsili.R;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

@SuppressLint("CustomSplashScreen")
public class SplashScreen extends AppCompatActivity {

    public ImageView logoImage;
    public Animation fadeInAnimation;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        logoImage = findViewById(R.id.imageView2);
        // Loaded with the application context; the animation is not tied to this activity's theme.
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                    Intent intent=new Intent(SplashScreen.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back in MainActivity
                    // does not return here.
                    finish();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The listener is attached before the animation starts, so onAnimationEnd runs once the
        // fade completes.
        logoImage.startAnimation(fadeInAnimation);
    }
}
