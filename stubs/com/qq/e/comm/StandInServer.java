package com.qq.e.comm;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.function.Consumer;

/**
 * Part of the stand-in for the ad SDK (an ad service, not rebuilt); no ad server is reached. Every
 * load is answered from the ids it was given, and callbacks come on the main thread, as the SDK's do.
 */
public final class StandInServer {

    private StandInServer() {
    }

    /** Answers a load with these ids on the main thread: an error when an id is empty, else the ad. */
    public static void load(String appId, String posId, Consumer<AdError> noAd, Runnable served) {
        AdError error = appId == null || appId.isEmpty() ? new AdError(4001, "empty app id")
                : posId == null || posId.isEmpty() ? new AdError(4002, "empty position id") : null;
        deliver(() -> {
            if (error != null) {
                noAd.accept(error);
            } else {
                served.run();
            }
        });
    }

    public static void deliver(Runnable callbacks) {
        new Handler(Looper.getMainLooper()).post(callbacks);
    }
}
