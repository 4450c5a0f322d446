package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the mobile ads SDK's banner view. With the layout's adUnitId set, loadAd shows a
 * plain placeholder banner with the word "Ad"; without one the load fails. The listener is called
 * on the main thread after loadAd returns.
 */
public class AdView extends FrameLayout {

    public static final String NAMESPACE = "http://schemas.android.com/apk/res-auto";
    public String adUnitId;
    public AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int id = attrs.getAttributeResourceValue(NAMESPACE, "adUnitId", 0);
        adUnitId = id != 0 ? context.getString(id) : attrs.getAttributeValue(NAMESPACE, "adUnitId");
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    if (listener != null) {
                        listener.onAdFailedToLoad(new LoadAdError("Ad unit id is missing"));
                    }
                    return;
                }
                TextView banner = new TextView(getContext());
                banner.setText("Ad");
                banner.setGravity(Gravity.CENTER);
                banner.setTextColor(Color.BLACK);
                banner.setBackgroundColor(Color.rgb(255, 214, 102));
                removeAllViews();
                addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, 150));
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }
}
