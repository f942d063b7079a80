/*
 * Tests UnifiedBanner's refresh and hide against the banner container that init places. A refresh
 * must leave exactly one loaded banner and destroy the one it replaces. A hide must keep the
 * container gone until the next refresh.
 */
package com.velvolor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.talvetec.cowherd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UnifiedBannerTest extends Game {

    private ViewGroup refresh() {
        UnifiedBanner.RefreshBanner();
        frame();
        return game.findViewById(R.id.banner_container);
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void refreshPlacesAScreenWideBannerThatLoads() {
        init("interstitial", "reward");
        ViewGroup container = refresh();

        assertEquals(1, container.getChildCount());
        UnifiedBannerView banner = (UnifiedBannerView) container.getChildAt(0);
        // The banner takes the full screen width.
        assertEquals(480, banner.getLayoutParams().width);
        assertEquals(75, banner.getLayoutParams().height);
        assertEquals(1, banner.getChildCount());
        // The "UnifiedBanner" tag's log must include onADReceive.
        assertTrue(log("UnifiedBanner").contains("onADReceive"));
    }

    @Test
    public void secondRefreshReplacesAndDestroysTheOldBanner() {
        init("interstitial", "reward");
        ViewGroup old = (ViewGroup) refresh().getChildAt(0);
        ViewGroup container = refresh();

        assertEquals(1, container.getChildCount());
        // The old banner is detached and, through destroy, emptied.
        assertNull(old.getParent());
        assertEquals(0, old.getChildCount());
    }

    @Test
    public void hideTakesTheBannerAwayUntilTheNextRefresh() {
        init("interstitial", "reward");
        ViewGroup container = refresh();
        UnifiedBanner.HideBanner();
        frame();
        assertEquals(View.GONE, container.getVisibility());

        refresh();
        assertEquals(View.VISIBLE, container.getVisibility());
    }
}
