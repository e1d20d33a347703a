// A stand-in for the Unity Ads SDK. Loaded, it is a solid colour bar.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

import com.unity3d.ads.UnityAds;

public class BannerView extends View {
    private IListener listener;

    /**
     * The placement id and size are ignored here, whereas the SDK uses them to request and size
     * the ad.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        UnityAds.MAIN.post(() -> {
            if (UnityAds.noFill) {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo());
            } else {
                setBackgroundColor(0xFF1565C0);
                listener.onBannerLoaded(this);
            }
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);
        void onBannerClick(BannerView bannerView);
        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);
        void onBannerLeftApplication(BannerView bannerView);
    }
}
