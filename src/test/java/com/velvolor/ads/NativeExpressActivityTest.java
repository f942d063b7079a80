/*
 * Tests NativeExpressActivity's static refresh and hide. A refresh must leave one rendered ad in
 * the express container and destroy the ad it replaces. A hide must keep the container gone until
 * the next refresh.
 */
package com.velvolor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.talvetec.cowherd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeExpressActivityTest extends Game {

    /**
     * The log tag the activity writes under.
     */
    private static final String TAG = "NativeExpressDemoActivity";

    private ViewGroup refresh() {
        NativeExpressActivity.RefreshNatvieExpressAd();
        frame();
        return game.findViewById(R.id.express_ad_container);
    }

    @Test
    public void refreshPlacesOneRenderedVideoAd() {
        init("interstitial", "reward");
        ViewGroup container = refresh();

        assertEquals(1, container.getChildCount());
        NativeExpressADView ad = (NativeExpressADView) container.getChildAt(0);
        assertEquals(340, ad.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, ad.getLayoutParams().height);
        assertTrue(log(TAG).contains("onRenderSuccess"));
        assertTrue(log(TAG).stream().anyMatch(msg -> msg.startsWith("onVideoComplete: {state:")));
    }

    @Test
    public void secondRefreshReplacesAndDestroysTheOldAd() {
        init("interstitial", "reward");
        ViewGroup old = (ViewGroup) refresh().getChildAt(0);
        ViewGroup container = refresh();

        assertEquals(1, container.getChildCount());
        // Both checks together show the old ad was removed from the container and destroyed, since
        // destroy removes its title view.
        assertNull(old.getParent());
        assertEquals(0, old.getChildCount());
    }

    @Test
    public void hideTakesTheAdAwayUntilTheNextRefresh() {
        init("interstitial", "reward");
        ViewGroup container = refresh();
        NativeExpressActivity.HideNativeExpressAd();
        frame();
        assertEquals(View.GONE, container.getVisibility());

        refresh();
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void hideBeforeInitDoesNothing() {
        NativeExpressActivity.HideNativeExpressAd();
        frame();
        // Before init there is no container, so hide must end early, without logging its end
        // message.
        assertFalse(log(TAG).contains("隐藏广告结束----------------"));
    }
}
