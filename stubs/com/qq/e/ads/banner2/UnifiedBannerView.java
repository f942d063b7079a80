package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.StandInServer;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt): a banner ad's view. A load shows one ad
 * made from the ids it was given; destroy takes it away.
 */
public class UnifiedBannerView extends FrameLayout {

    private final String appId;
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandInServer.load(appId, posId, listener::onNoAD, () -> {
            TextView ad = new TextView(getContext());
            ad.setText("banner " + posId + " of app " + appId);
            addView(ad);
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
