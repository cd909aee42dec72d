/*
 * Starts the app process: onCreate loads the native library, turns a saved position into a
 * language code through getLanguages and applies it, then starts interstitial ads. initAds and its
 * listener form a loop in which each closed interstitial triggers a fresh initialise-and-load.
 */
package com.evvelix.nightvision;

import language.LanguageModel;

import assets.PreferenceHelper;

import android.app.Application;
import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import dialog.AdLoader;

import java.util.ArrayList;

import config.AdKeyRes;

public class MyApplication extends Application {

    /**
     * Initialises IronSource for interstitials only, with the key read from string resource
     * AdKeyRes.IRON_ADS, and requests an ad before attaching the listener. The context parameter
     * is final because the anonymous listener captures it for the re-run in onAdClosed.
     */
    public static void initAds(final Context context) {
        IronSource.init(context, context.getString(AdKeyRes.IRON_ADS), IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();

        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {

            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onAdOpened(AdInfo adInfo) {

            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                // Re-runs the whole setup with the captured context, so the next interstitial is
                // requested as soon as the shown one closes; the other callbacks do nothing.
                initAds(context);
            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {

            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }
        });
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // An absent or mismatched libnightvision makes this throw UnsatisfiedLinkError, which
        // aborts startup before the language or ads are touched.
        System.loadLibrary("nightvision");
        ArrayList<LanguageModel> languages = getLanguages();
        // The saved value is a position in getLanguages(), not a code: 0 gives "en" and 9 gives
        // "zh-rCN". A value outside 0..10 makes languages.get throw IndexOutOfBoundsException
        // during startup.
        int currentLanguageIndex = PreferenceHelper.getInt(this, "LANGUAGE_POS");
        AdLoader.applyLanguage(this, languages.get(currentLanguageIndex).getCode());
        // The application context, not an activity, is what the listener keeps for its later
        // initAds calls.
        initAds(getApplicationContext());
    }

    /**
     * The languages the app offers, in the order whose positions LANGUAGE_POS stores; also listed
     * by LanguageDialog.
     */
    public static ArrayList<LanguageModel> getLanguages() {
        ArrayList<LanguageModel> languages = new ArrayList<>();
        languages.add(new LanguageModel("English", "en"));
        languages.add(new LanguageModel("Arabic", "ar"));
        languages.add(new LanguageModel("Spanish", "es"));
        languages.add(new LanguageModel("Hindi", "hi"));
        languages.add(new LanguageModel("Japanese", "ja"));
        languages.add(new LanguageModel("Korean", "ko"));
        languages.add(new LanguageModel("Portuguese", "pt"));
        languages.add(new LanguageModel("Russia", "ru"));
        languages.add(new LanguageModel("Thai", "th"));
        languages.add(new LanguageModel("Chinese Simplified", "zh-rCN"));
        languages.add(new LanguageModel("Chinese Traditional", "zh-rTW"));
        return languages;
    }
}
