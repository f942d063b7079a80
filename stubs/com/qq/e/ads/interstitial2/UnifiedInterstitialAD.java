package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.StandInServer;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt): a unified interstitial ad. A show has no
 * user to wait for, so the ad is opened, seen and closed at once; no click comes.
 */
public class UnifiedInterstitialAD {

    private final String appId;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private VideoOption videoOption;
    private UnifiedInterstitialMediaListener mediaListener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAD() {
        StandInServer.load(appId, posId, listener::onNoAD, () -> {
            listener.onADReceive();
            listener.onVideoCached();
        });
    }

    public void show(Activity activity) {
        show();
    }

    public void show() {
        StandInServer.deliver(() -> {
            listener.onADOpened();
            listener.onADExposure();
            listener.onADClosed();
        });
    }
}
