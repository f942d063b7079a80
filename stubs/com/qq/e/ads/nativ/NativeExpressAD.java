/*
 * Answers each load on the main thread through StandInServer: an empty id gives onNoAD, and
 * otherwise count video ad views are built from the ids. The stored video option is never read.
 */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.StandInServer;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt): loads native express ads, each a video ad
 * made from the ids it was given.
 */
public class NativeExpressAD {

    private static final int VIDEO_AD = 2;
    private static final int VIDEO_DURATION = 15000;

    private final Context context;
    private final ADSize adSize;
    private final String appId;
    private final String posId;
    private final NativeExpressADListener listener;
    private VideoOption videoOption;

    public NativeExpressAD(Context context, ADSize adSize, String appId, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.adSize = adSize;
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void loadAD(int count) {
        StandInServer.load(appId, posId, listener::onNoAD, () -> {
            List<NativeExpressADView> ads = new ArrayList<>();
            for (int i = 1; i <= count; i++) {
                AdData adData = new AdData("ad " + i + " of " + posId, "served to app " + appId, VIDEO_AD,
                        new AdData.VideoPlayer(VIDEO_DURATION));
                ads.add(new NativeExpressADView(context, adSize, adData, listener));
            }
            listener.onADLoaded(ads);
        });
    }

    public interface NativeExpressADListener {

        void onADLoaded(List<NativeExpressADView> adList);

        void onRenderFail(NativeExpressADView adView);

        void onRenderSuccess(NativeExpressADView adView);

        void onADExposure(NativeExpressADView adView);

        void onADClicked(NativeExpressADView adView);

        void onADClosed(NativeExpressADView adView);

        void onADLeftApplication(NativeExpressADView adView);

        void onNoAD(AdError error);

        void onADOpenOverlay(NativeExpressADView adView);

        void onADCloseOverlay(NativeExpressADView adView);
    }
}
