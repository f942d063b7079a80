package com.velvolor.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** The game's part in the tests: its activity, its calls' frames, and what Unity receives. */
abstract class Game {

    Activity game;

    /** The bridge's state is static and outlives a test: each test starts as a new game process. */
    @Before
    public void startGame() throws ReflectiveOperationException {
        forget(GDTAds.class, "interstitialAdV2");
        forget(NativeExpressActivity.class, "container", "nativeExpressADView");
        forget(UnifiedBanner.class, "bannerContainer", "bv");
        GDTAds.haveInterstitialAdV2 = false;
        game = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = game;
    }

    private static void forget(Class<?> owner, String... fields) throws ReflectiveOperationException {
        for (String name : fields) {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    static void init(String interstitialPosId, String rewardVideoPosId) {
        GDTAds.InitGDT("app", "banner", "banner-v2", interstitialPosId, "interstitial-v2", rewardVideoPosId, "splash", "native");
        frame();
    }

    static void frame() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The messages sent to GadSDK.GDT2Unity, as the Unity stand-in logs them. */
    static List<String> unityMessages() {
        String prefix = "UnitySendMessage(GadSDK, GDT2Unity, ";
        return log("Unity").stream().filter(msg -> msg.startsWith(prefix))
                .map(msg -> msg.substring(prefix.length(), msg.length() - 1)).collect(Collectors.toList());
    }
}
