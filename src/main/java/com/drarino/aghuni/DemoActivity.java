package com.drarino.aghuni;

import android.annotation.SuppressLint;
import android.app.Application;

import com.project.dpms.rahnomaee_tahsili.R;

import f6.e_2;

import i6.j_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;

/**
 * An Application, despite its name. It runs once per process before any activity, so this font
 * setup reaches every screen.
 */
@SuppressLint("Registered")
public class DemoActivity extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // install the default font interceptor for all inflated views
        ArrayList interceptors = new ArrayList<>();
        interceptors.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("Mj_Tunisia_Bd.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()));
        // Replaces whatever instance the static field e held before.
        e_2.e = new e_2(j_2.C(interceptors), true, true);
    }
}
