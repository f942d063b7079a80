package com.qq.e.comm;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/**
 * Part of the stand-in for the ad SDK (an ad service, not rebuilt); no ad server is reached. Every
 * load is answered from the ids it was given, and callbacks come on the main thread, as the SDK's do.
 */
public final class StandInServer {

    private StandInServer() {
    }

    /** The error a load with these ids answers with, or null when one ad is served. */
    public static AdError check(String appId, String posId) {
        if (appId == null || appId.isEmpty()) {
            return new AdError(4001, "empty app id");
        }
        if (posId == null || posId.isEmpty()) {
            return new AdError(4002, "empty position id");
        }
        return null;
    }

    public static void deliver(Runnable callbacks) {
        new Handler(Looper.getMainLooper()).post(callbacks);
    }
}
