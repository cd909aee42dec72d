// Stand-in for the ironSource ad SDK's IronSourceBannerLayout (the SDK is not served). With no
// ad network it never holds an ad; it only carries its listener.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/**
 * The view a banner ad is shown in, made by IronSource.createBanner.
 */
public class IronSourceBannerLayout extends FrameLayout {
    private LevelPlayBannerListener levelPlayBannerListener;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
    }

    public LevelPlayBannerListener getLevelPlayBannerListener() {
        return levelPlayBannerListener;
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener levelPlayBannerListener) {
        this.levelPlayBannerListener = levelPlayBannerListener;
    }

    /**
     * Called by IronSource.destroyBanner: the banner drops its listener and reports nothing more.
     */
    void destroy() {
        levelPlayBannerListener = null;
    }
}
