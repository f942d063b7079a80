package com.velvolor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talvetec.cowherd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GDTAdsTest extends Game {

    @Test
    public void initKeepsTheIdsAndPlacesBothContainersOverTheGame() {
        init("interstitial", "reward");

        // The expected order matches InitGDT's parameter order, so a swapped id shows up here.
        assertEquals(Arrays.asList("app", "banner", "banner-v2", "interstitial", "interstitial-v2", "reward", "splash", "native"),
                Arrays.asList(GDTAds.APPID, GDTAds.BannerPosID, GDTAds.BannerPosIDV2, GDTAds.InterteristalPosID,
                        GDTAds.InterteristalPosIDV2, GDTAds.RewardVideoPosId, GDTAds.SplashAdPosID, GDTAds.NativeExpressAdId));
        // Attached to the window means init added both containers to the activity's view tree.
        for (int id : new int[] {R.id.express_ad_container, R.id.banner_container}) {
            View container = game.findViewById(id);
            assertTrue(container.isAttachedToWindow());
        }
    }

    @Test
    public void loadedInterstitialV2RaisesTheFlagAndShows() {
        init("interstitial", "reward");
        GDTAds.LoadInterstitialAdV2();
        frame();
        assertTrue(GDTAds.haveInterstitialAdV2);
        // The load alone must not open the ad; opening waits for ShowInterstitialAdV2.
        assertFalse(log("Unity").contains("----------onADOpened"));

        GDTAds.ShowInterstitialAdV2();
        frame();
        assertTrue(log("Unity").contains("----------onADOpened"));
    }

    @Test
    public void showInterstitialV2BeforeAnyLoadOnlyLogs() {
        init("interstitial", "reward");
        GDTAds.ShowInterstitialAdV2();
        frame();
        // A show before any load only logs and does not throw.
        assertTrue(log("Unity").contains("----------interstitialAdV2 is null"));
    }

    /** The first of the two calls fixes the listener: this one shows on every later load too. */
    @Test
    public void loadAndShowInterstitialV2ShowsOnReceive() {
        init("interstitial", "reward");
        GDTAds.LoadAndShowInterstitialAdV2();
        frame();
        assertTrue(log("Unity").contains("----------onADOpened"));
        assertTrue(GDTAds.haveInterstitialAdV2);

        // Clearing the log means the next assertion sees only the second load's events.
        ShadowLog.clear();
        GDTAds.LoadInterstitialAdV2();
        frame();
        assertTrue(log("Unity").contains("----------onADOpened"));
    }

    @Test
    public void interstitialV2CreatedByLoadDoesNotShowOnLoadAndShow() {
        init("interstitial", "reward");
        GDTAds.LoadInterstitialAdV2();
        frame();
        GDTAds.LoadAndShowInterstitialAdV2();
        frame();
        assertTrue(GDTAds.haveInterstitialAdV2);
        assertFalse(log("Unity").contains("----------onADOpened"));
    }

    @Test
    public void rewardVideoLoadsShowsAndReportsEveryEvent() {
        init("interstitial", "reward");
        GDTAds.LoadRewardVideoAd();
        frame();
        // Only a load was called, yet show, reward and close follow, so the bridge shows the video
        // as soon as it is loaded; the labels are the bridge's own, not the stub's callback names.
        assertEquals(Arrays.asList("RewardVideoADListener#onVideoADLoad", "RewardVideoADListener#onVideoCached",
                "RewardVideoADListener#onVideoADShow", "RewardVideoADListener#onVideoADExpose",
                "RewardVideoADListener#onVideoReward", "RewardVideoADListener#onVideoComplete",
                "RewardVideoADListener#onVideoADClose"), unityMessages());
    }

    @Test
    public void legacyInterstitialShowsWhenReceivedAndReportsEveryEvent() {
        init("interstitial", "reward");
        GDTAds.ShowInterstitialAD();
        frame();
        // ShowInterstitialAD both loads and shows: receive comes first, then the show's events.
        assertEquals(Arrays.asList("InterstitialADListener#onADReceive", "InterstitialADListener#onADOpened",
                "InterstitialADListener#onADExposure", "InterstitialADListener#onADClosed"), unityMessages());
    }

    @Test
    public void loadsWithAnEmptyPositionIdReachUnityAsErrors() {
        init("", "");
        GDTAds.LoadRewardVideoAd();
        frame();
        GDTAds.ShowInterstitialAD();
        frame();
        // The two errors arrive in call order because each frame runs before the next call.
        assertEquals(Arrays.asList("RewardVideoADListener#onVideoError", "InterstitialADListener#onNoAD"), unityMessages());
    }
}
