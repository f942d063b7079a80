package com.velvolor.ads;

import static com.velvolor.ads.Game.frame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.talvetec.cowherd.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part, and no more: Unity's activity, the static calls the game makes, and the frames
 * between them. Run it with mvn test -Dtest=Example; the log and each message Unity receives show.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        // Example does not extend Game, so it sets the game's activity here itself, ahead of the
        // first bridge call.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        Activity game = UnityPlayer.currentActivity;

        System.out.println("1. InitGDT");
        GDTAds.InitGDT("app-id", "banner", "banner-v2", "interstitial", "interstitial-v2", "reward-video", "splash", "native-express");
        frame();
        System.out.println("2. RefreshBanner");
        UnifiedBanner.RefreshBanner();
        frame();
        show(game, R.id.banner_container);
        System.out.println("3. HideBanner");
        UnifiedBanner.HideBanner();
        frame();
        show(game, R.id.banner_container);
        System.out.println("4. RefreshNatvieExpressAd");
        NativeExpressActivity.RefreshNatvieExpressAd();
        frame();
        show(game, R.id.express_ad_container);
        System.out.println("5. HideNativeExpressAd");
        NativeExpressActivity.HideNativeExpressAd();
        frame();
        show(game, R.id.express_ad_container);
        System.out.println("7. LoadAndShowInterstitialAdV2 (the ad keeps this listener, so step 6's load shows too)");
        GDTAds.LoadAndShowInterstitialAdV2();
        frame();
        System.out.println("6. LoadInterstitialAdV2, then ShowInterstitialAdV2");
        GDTAds.LoadInterstitialAdV2();
        frame();
        // haveInterstitialAdV2 turns true only once the load's answer has run in the frame above;
        // a show with no ad only logs "interstitialAdV2 is null".
        if (GDTAds.haveInterstitialAdV2) {
            GDTAds.ShowInterstitialAdV2();
            frame();
        }
        System.out.println("8. LoadRewardVideoAd");
        GDTAds.LoadRewardVideoAd();
        frame();
        System.out.println("9. ShowInterstitialAD");
        GDTAds.ShowInterstitialAD();
        frame();
    }

    /**
     * Takes the container's first child, so it throws when nothing has been placed there yet; call
     * it only after a refresh.
     */
    private static void show(Activity game, int containerId) {
        ViewGroup container = game.findViewById(containerId);
        View ad = container.getChildAt(0);
        // Layout values are printed raw, so WRAP_CONTENT appears as -2; the native ad, for
        // example, prints 340x-2.
        System.out.println("   container " + game.getResources().getResourceEntryName(containerId)
                + (container.getVisibility() == View.VISIBLE ? " visible" : " gone")
                + ", ad view " + ad.getClass().getSimpleName() + " " + ad.getLayoutParams().width + "x" + ad.getLayoutParams().height);
    }
}
