// Stand-in for the ads SDK, no network: a non-empty ad unit id loads later on the main thread, as a
// placeholder showing the id.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

public class AdView extends TextView {

    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(adUnitId)) {
                setText(adUnitId);
                setBackgroundColor(Color.YELLOW);
                adListener.onAdLoaded();
            }
        });
    }
}
