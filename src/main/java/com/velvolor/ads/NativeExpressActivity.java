/*
 * Shows one native express ad inside a container view that Init overlays on the Unity activity.
 * Init stores the IDs and attaches the layout. RefreshNatvieExpressAd then requests a new ad, and
 * when it loads, puts it into the container, destroying the previous ad view. HideNativeExpressAd
 * hides the container until the next loaded ad makes it visible again. All state is static and
 * shared by these methods. Video ads get a media listener that only logs their playback state.
 */
package com.velvolor.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talvetec.cowherd.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class NativeExpressActivity {

    /**
     * Stored by Init's UI-thread step. It can still be null when a load callback fires before that
     * step has run, which is why onADLoaded looks it up again.
     */
    private static ViewGroup container;
    private static NativeExpressAD nativeExpressAD;
    /**
     * The ad view currently in the container. It is kept so the next load can destroy it before
     * putting a new one in.
     */
    private static NativeExpressADView nativeExpressADView;
    private static String TAG = "NativeExpressDemoActivity";
    private int adWidth = 0;
    private int adHeight = 0;

    private static String APPID="";
    private static String POSID="";

    /**
     * One listener shared by every video ad. It only logs, reading player state through
     * getVideoInfo, and sends nothing to Unity.
     */
    private static NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoInit: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoLoading");
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            Log.i(TAG, "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoStart: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPause: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {

            Log.i(TAG, "onVideoComplete: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            Log.i(TAG, "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageOpen");

        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageClose");

        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {

        }
    };

    /**
     * Runs on the UI thread and does nothing if Init has not stored the container yet. The ad view
     * stays attached, and the next onADLoaded makes the container visible again.
     */
    public static void HideNativeExpressAd()
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                Log.i(TAG, "隐藏广告开始----------------");
                if(container != null) {
                    container.setVisibility(View.GONE);
                    Log.i(TAG, "隐藏广告结束----------------");
                }
            }
        });
    }


    /**
     * Inflation happens on the calling thread and attaching on the UI thread. addContentView lays
     * the overlay at full size over the existing content, so each further call adds another
     * overlay and points container at the newest one.
     */
    public static void Init(String appid,String posid)
    {
        APPID=appid;
        POSID=posid;

        final View overlay = LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.activity_nativeads, null);
        UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                UnityPlayer.currentActivity.addContentView(overlay, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                container = overlay.findViewById(R.id.express_ad_container);
                if(container == null)
                    Log.i(TAG, "container is null -------------------------------");
                else
                    Log.i(TAG, "container is not null -------------------------------");
            }
        });
    }

    /**
     * Builds a new NativeExpressAD on every call and requests one ad with a fixed ADSize. The
     * result arrives in onADLoaded; nothing here switches to the UI thread.
     */
    public static void RefreshNatvieExpressAd() {
        nativeExpressAD = new NativeExpressAD(UnityPlayer.currentActivity,getMyADSize(), APPID,POSID, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                Log.i(TAG, "onADLoaded: " + adList.size());
                // The old view is destroyed before the new one is attached, so only one ad view is
                // alive at a time.
                if (nativeExpressADView != null) {
                    nativeExpressADView.destroy();
                }
                // If Init's UI-thread step has not yet stored the container, this falls back to
                // finding it by id on the activity.
                if (container == null)
                    container = UnityPlayer.currentActivity.findViewById(R.id.express_ad_container);
                if(container == null)
                    Log.i(TAG, "container is null -------------------------------");

                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // Clearing the children leaves the container holding only the newly loaded ad.
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }

                // Only the first ad in the delivered list is shown.
                nativeExpressADView = adList.get(0);
                Log.i(TAG, "onADLoaded, video info: " +getAdInfo(nativeExpressADView));
                // pattern type 2 is a video ad
                if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                    nativeExpressADView.setMediaListener(mediaListener);
                }
                container.addView(nativeExpressADView);
                // The view is rendered after it is in the container. onRenderSuccess and
                // onRenderFail report the outcome but only log it.
                nativeExpressADView.render();

            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                Log.i(TAG, "onRenderFail");

            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                Log.i(TAG, "onRenderSuccess");

            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                Log.i(TAG, "onADExposure");

            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                Log.i(TAG, "onADClicked");
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                Log.i(TAG, "onADClosed");
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                Log.i(TAG, "onADLeftApplication");
            }

            @Override
            public void onNoAD(AdError error) {
                Log.i(TAG, "onNoAD");
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView adView) {
                Log.i(TAG, "onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView adView) {
                Log.i(TAG, "onADCloseOverlay");
            }
        });


        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(false)
                .build();
        nativeExpressAD.setVideoOption(videoOption);
        nativeExpressAD.loadAD(1);
    }

    /**
     * Builds "title:T,desc:D,patternType:N", adding the video info for pattern type 2, and returns
     * null when no data is bound. For example, title "A", desc "B" and pattern 1 give
     * "title:A,desc:B,patternType:1".
     */
    private static String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle()).append(",");
            infoBuilder.append("desc:").append(adData.getDesc()).append(",");
            infoBuilder.append("patternType:").append(adData.getAdPatternType());
            if (adData.getAdPatternType() == 2) {
                infoBuilder.append(", video info: ").append(getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            return infoBuilder.toString();
        }
        return null;
    }
    /**
     * Every request uses this same fixed size.
     */
    private static ADSize getMyADSize() {

            return new ADSize(340, -2);

    }

    /**
     * Returns "{state:S,duration:D,position:P}", or null for an ad without a player. In that case
     * the callers' string concatenation logs the word "null".
     */
    private static String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{state:" +
                    videoPlayer.getVideoState() + ","
                    + "duration:" +
                    videoPlayer.getDuration() +
                    ",position:" + videoPlayer.getCurrentPosition() +
                    "}";
        } else {
            return null;
        }
    }
}
