/*
 * Shows a banner ad in a container taken from an overlay layout that Init attaches to the Unity
 * activity. RefreshBanner works on the UI thread: it discards the previous banner view, builds a
 * new one sized to the full screen width, adds it and loads it. HideBanner hides the container
 * until the next refresh makes it visible again. State is static, and both RefreshBanner and
 * HideBanner dereference bannerContainer without a check, so Init's UI-thread step must have run
 * first.
 */
package com.velvolor.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talvetec.cowherd.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class UnifiedBanner {

    private static String APPID="";
    private static String POSID="";

    private static ViewGroup bannerContainer;
    /**
     * The banner currently attached. Each refresh removes and destroys it before creating a
     * replacement.
     */
    private static UnifiedBannerView bv;

    private static String TAG = "UnifiedBanner";

    /**
     * Hides the container, not the banner view, which stays attached.
     */
    public static void HideBanner()
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                bannerContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Inflates on the calling thread and attaches a full-size overlay on the UI thread, then keeps
     * the banner container found inside it.
     */
    public static void Init(String appid,String posid)
    {
        APPID=appid;
        POSID=posid;
        final View overlay = LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.activity_unified_banner, null);
        UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                UnityPlayer.currentActivity.addContentView(overlay, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                bannerContainer = overlay.findViewById(R.id.banner_container);
                if(bannerContainer == null)
                    Log.i(TAG, "container is null -------------------------------");
                else
                    Log.i(TAG, "container is not null -------------------------------");
            }
        });
    }

    /**
     * getBanner changes views, so the whole sequence runs on the UI thread. loadAD is called only
     * after the new view is in the container.
     */
    public static void RefreshBanner()
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                getBanner().loadAD();
            }
        });
    }

    private static UnifiedBannerView getBanner() {
        // Removing and destroying the old view keeps at most one banner in the container.
        if (bv != null) {
            bannerContainer.removeView(bv);
            bv.destroy();
        }
        if (bannerContainer.getVisibility() != View.VISIBLE) {
            bannerContainer.setVisibility(View.VISIBLE);
        }
        Map<String, String> loadParam = new HashMap<>();
        loadParam.put("tag_b1", "value_b1");
        loadParam.put("tag_b2", "value_b2");
        bv = new UnifiedBannerView(UnityPlayer.currentActivity, APPID, POSID, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                Log.i(TAG, "onNoAD");
            }

            @Override
            public void onADReceive() {
                Log.i(TAG, "onADReceive");
            }

            @Override
            public void onADExposure() {
                Log.i(TAG, "onADExposure");
            }

            @Override
            public void onADClosed() {
                Log.i(TAG, "onADClosed");
            }

            @Override
            public void onADClicked() {
                Log.i(TAG, "onADClicked");
            }

            @Override
            public void onADLeftApplication() {
                Log.i(TAG, "onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                Log.i(TAG, "onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                Log.i(TAG, "onADCloseOverlay");
            }
        });
        // The view is added with the computed size before RefreshBanner loads it.
        bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }

    private static FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        float rate = 6.4F;
        // 横向占满屏幕，纵向根据 rate 按比例展示
        int viewWidth =  UnityPlayer.currentActivity.getWindowManager().getDefaultDisplay().getWidth();
        // For example, a display width of 1080 px gives 1080 / 6.4 = 168.75, which rounds to a 169
        // px tall banner.
        int viewHeight = Math.round(viewWidth / (rate));
        return new FrameLayout.LayoutParams(viewWidth, viewHeight);
    }

}
