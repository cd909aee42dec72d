// Stand-in for the ironSource ad SDK's ISBannerSize (the SDK is not served).
package com.ironsource.mediationsdk;

/**
 * The banner formats the app asks for.
 */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
    public static final ISBannerSize RECTANGLE = new ISBannerSize();

    private ISBannerSize() {
    }
}
