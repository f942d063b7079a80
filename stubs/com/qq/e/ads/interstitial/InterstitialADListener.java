package com.qq.e.ads.interstitial;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt): the events of an interstitial ad.
 */
public interface InterstitialADListener {

    void onADReceive();

    void onNoAD(AdError adError);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();
}
