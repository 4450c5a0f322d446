/*
 * Sets up the whole application when its process starts. It builds a Calligraphy interceptor with
 * a default font asset and a font attribute, and installs it as the one interceptor of a new
 * global ViewPump. Activities that wrap their base context with ViewPumpContextWrapper then get
 * this font on the views they inflate.
 */
package com.drarino.aghuni;

import android.annotation.SuppressLint;
import android.app.Application;

import com.project.dpms.rahnomaee_tahsili.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;

@SuppressLint("Registered")
public class DemoActivity extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // install the default font interceptor for all inflated views
        ArrayList interceptors = new ArrayList<>();
        // The list holds exactly this one element, read back at index 0 below.
        interceptors.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("Mj_Tunisia_Bd.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()));
        // Replaces whatever ViewPump instance was installed before.
        ViewPump.init(ViewPump.builder().addInterceptor((Interceptor) interceptors.get(0)).build());
    }
}
