package com.qq.e.ads.interstitial;

import android.app.Activity;

import com.qq.e.comm.StandInServer;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt): an interstitial ad. A show has no user to
 * wait for, so the ad is opened, seen and closed at once; no click comes.
 */
public class InterstitialAD {

    private final String appId;
    private final String posId;
    private InterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String posId) {
        this.appId = appId;
        this.posId = posId;
    }

    public void setADListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        StandInServer.load(appId, posId, error -> listener.onNoAD(error), () -> listener.onADReceive());
    }

    public void show() {
        StandInServer.deliver(() -> {
            listener.onADOpened();
            listener.onADExposure();
            listener.onADClosed();
        });
    }
}
