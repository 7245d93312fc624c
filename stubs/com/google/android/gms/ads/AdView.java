// Stand-in for the ads SDK, no network: a load completes later on the main thread, for a non-empty
// ad unit id only, and the loaded banner is a plain placeholder with its ad unit id as its text.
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
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
