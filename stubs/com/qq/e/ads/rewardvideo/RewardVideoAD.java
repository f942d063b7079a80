package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.comm.StandInServer;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt): a rewarded video ad. A show has no user to
 * wait for, so the video plays to its end, earns the reward and closes; no click comes.
 */
public class RewardVideoAD {

    private final String appId;
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Activity activity, String appId, String posId, RewardVideoADListener listener) {
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandInServer.load(appId, posId, listener::onError, () -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        StandInServer.deliver(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onReward();
            listener.onVideoComplete();
            listener.onADClose();
        });
    }
}
