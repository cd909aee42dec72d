// Stand-in for the ironSource ad SDK's IronSource entry point (the SDK is not served). There is
// no ad network here: every load fails through its listener, nothing is ever ready, and
// nothing is ever shown.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/**
 * Static entry point of the ad SDK. Outcomes are posted to the main looper, as the real SDK
 * reports them later and not from inside the call; the listener registered at that time gets
 * them.
 */
public class IronSource {

    public enum AD_UNIT {
        INTERSTITIAL,
        BANNER
    }

    private static final int ERROR_CODE_NOT_INITIALIZED = 508;
    private static final int ERROR_CODE_NO_AD_NETWORK = 509;

    private static String appKey;
    private static LevelPlayInterstitialListener interstitialListener;

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        final IronSourceError error = loadError();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdLoadFailed(error);
            }
        });
    }

    /**
     * Always false: no interstitial can load without an ad network.
     */
    public static boolean isInterstitialReady() {
        return false;
    }

    /**
     * Nothing is ready, so nothing is shown; the listener hears that the show failed.
     */
    public static void showInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdShowFailed(
                        new IronSourceError(ERROR_CODE_NO_AD_NETWORK, "No interstitial is ready to show"), null);
            }
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(final IronSourceBannerLayout banner) {
        final IronSourceError error = loadError();
        new Handler(Looper.getMainLooper()).post(() -> {
            LevelPlayBannerListener listener = banner.getLevelPlayBannerListener();
            if (listener != null) {
                listener.onAdLoadFailed(error);
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }

    private static IronSourceError loadError() {
        if (appKey == null) {
            return new IronSourceError(ERROR_CODE_NOT_INITIALIZED, "IronSource.init was not called");
        }
        return new IronSourceError(ERROR_CODE_NO_AD_NETWORK, "No ad network is available");
    }
}
