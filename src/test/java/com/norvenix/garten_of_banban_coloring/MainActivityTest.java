/*
 * Runs MainActivity under Robolectric with Unity Ads classes that answer by posting to the main
 * looper, so tests drive ad callbacks by idling or stepping that looper. Each test gets a new
 * activity built through onCreate, but the UnityManager instance and the static fill flag and
 * loaded set in UnityAds outlive it, so they are cleared after every test.
 */
package com.norvenix.garten_of_banban_coloring;

import static com.norvenix.garten_of_banban_coloring.constant.Constant.UNITY_INTERS;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norvenix.garten_of_banban_coloring.utils.UnityManager;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final FrameLayout banner = activity.findViewById(R.id.banner_container);
    private final ShimmerFrameLayout shimmer = activity.findViewById(R.id.shimmer_container);
    private final UnityManager ads = UnityManager.getInstance();
    private int closed;

    @After
    public void reset() {
        UnityAds.noFill = false;
        UnityAds.loaded.clear();
    }

    @Test
    public void startLoadsInterstitialAndShowsBanner() {
        assertTrue(UnityAds.loaded.contains(UNITY_INTERS));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertEquals(View.GONE, shimmer.getVisibility());
        assertFalse(shimmer.isShimmerStarted());
    }

    @Test
    public void interstitialClosesOnceAndReloadsAfterEachShow() {
        ads.showInterstitialAd(activity, () -> closed++);
        ShadowLooper.idleMainLooper();
        assertEquals(1, closed);
        // A true result means the placement was loaded again after the first show. Removing it
        // makes the second show fail as not ready, and that failure must still count as a close
        // and still lead to a reload.
        assertTrue(UnityAds.loaded.remove(UNITY_INTERS));
        ads.showInterstitialAd(activity, () -> closed++);
        ShadowLooper.idleMainLooper();
        assertEquals(2, closed);
        assertTrue(UnityAds.loaded.contains(UNITY_INTERS));
        // With a null activity the callback must run at once, without idling the looper.
        ads.showInterstitialAd(null, () -> closed++);
        assertEquals(3, closed);
    }

    @Test
    public void noFillRetriesInterstitialAndHidesBanner() {
        UnityAds.loaded.clear();
        UnityAds.noFill = true;
        ads.showBannerUnity(activity);
        ads.loadUnityInterstitial(activity);
        // Each step runs one posted task: the no-fill answers and whatever they post next. The
        // single step taken after fill is restored must be a pending interstitial retry, and it
        // now loads.
        for (int i = 0; i < 4; i++) {
            ShadowLooper.runMainLooperOneTask();
        }
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals(View.GONE, shimmer.getVisibility());
        assertTrue(UnityAds.loaded.isEmpty());
        UnityAds.noFill = false;
        ShadowLooper.runMainLooperOneTask();
        assertTrue(UnityAds.loaded.contains(UNITY_INTERS));
    }
}
