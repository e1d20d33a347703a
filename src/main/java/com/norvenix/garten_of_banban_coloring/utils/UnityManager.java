/*
 * Wraps the Unity Ads SDK in one shared instance that loads and shows a full-screen interstitial
 * and a bottom banner. init starts the SDK and, on success, requests the interstitial placement.
 * Each show that completes or fails requests that placement again, so a loaded ad is normally
 * waiting for the next call. showInterstitialAd hands control back through the caller's
 * AdCloseListener on show failure, on completion, or when the show check fails. showBannerUnity
 * runs a shimmer placeholder in the activity's layout until the banner loads or fails.
 */
package com.norvenix.garten_of_banban_coloring.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norvenix.garten_of_banban_coloring.R;
import com.norvenix.garten_of_banban_coloring.constant.Constant;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityManager {
    /**
     * Created lazily by getInstance on its first call, then returned unchanged for the life of the
     * process.
     */
    private static UnityManager instance;
    private AdCloseListener adCloseListener;
    /**
     * Callback run once the interstitial flow is over, so the caller can continue whether or not
     * an ad was seen.
     */
    public interface AdCloseListener {
        void onAdClosed();
    }
    private UnityManager() {
    }
    public static UnityManager getInstance() {
        if (instance == null) {
            instance = new UnityManager();
        }
        return instance;
    }
    public void init(Activity activity) {
        // The interstitial is requested only from the success callback, because a load before
        // initialization completes has nothing to load through.
        UnityAds.initialize(activity,
                Constant.UNITY_GAME_ID,
                Constant.UNITY_TEST_MODE,
                new IUnityAdsInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        loadUnityInterstitial(activity);
                    }

                    @Override
                    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {}
                });
    }
    public void loadUnityInterstitial(Activity activity) {
        // A load failure requests the same placement again straight away, with no delay or retry
        // limit.
        UnityAds.load(Constant.UNITY_INTERS, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
                loadUnityInterstitial(activity);
            }

            @Override
            public void onUnityAdsAdLoaded(String placementId) {

            }
        });
    }
    /**
     * The callback is the anonymous listener's captured parameter, not the field set below, so
     * each show reports to the listener passed with that call.
     */
    public void showInterstitialAd(final Activity activity, final AdCloseListener adCloseListener) {
        if (canShowInterstitialUnity(activity)) {
            this.adCloseListener = adCloseListener;
            UnityAds.show(activity, Constant.UNITY_INTERS, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
                    adCloseListener.onAdClosed();
                    loadUnityInterstitial(activity);
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {}

                @Override
                public void onUnityAdsShowClick(String placementId) {}

                @Override
                public void onUnityAdsShowComplete(
                        String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                    // A completed show also requests a new ad for next time.
                    adCloseListener.onAdClosed();
                    // Requesting again after completion keeps the next call to this method from
                    // finding no ad ready.
                    loadUnityInterstitial(activity);
                }
            });
        } else {
            // Reached when the check fails, for example a null activity, so the caller still moves
            // on.
            adCloseListener.onAdClosed();
        }
    }
    /**
     * The parameter is always an Activity here, so this returns false only for null, since null
     * instanceof gives false.
     */
    private boolean canShowInterstitialUnity(Context context) {
        return context instanceof Activity;
    }
    BannerView bottomBanner;
    public void showBannerUnity(Activity activity)
    {
        // Initializes again without a listener, so the banner can load even if init was never
        // called.
        UnityAds.initialize(activity,
                Constant.UNITY_GAME_ID,
                Constant.UNITY_TEST_MODE);
        // The activity's layout must contain shimmer_container and banner_container, or
        // findViewById returns null and the calls below throw.
        ShimmerFrameLayout containerShimmer = activity.findViewById(R.id.shimmer_container);
        containerShimmer.setVisibility(View.VISIBLE);
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }
        // Each call builds a fresh 320 by 50 BannerView and replaces the field with it.
        bottomBanner = new BannerView(activity, Constant.UNITY_BANNER, new UnityBannerSize(320, 50));
        FrameLayout adContainer = activity.findViewById(R.id.banner_container);
        bottomBanner.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {
                if (containerShimmer.isShimmerStarted())
                    containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                // The banner is attached only after it loads, so the container shows the shimmer
                // and never an empty ad slot.
                adContainer.addView(bannerView);
            }

            @Override
            public void onBannerClick(BannerView bannerView) {

            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                Log.e("Unity Banner", "Failed to Load");
                // INVISIBLE keeps the container's space in the layout while the shimmer is removed
                // with GONE.
                adContainer.setVisibility(View.INVISIBLE);
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);

            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {

            }

        });
        bottomBanner.load();
    }
}
