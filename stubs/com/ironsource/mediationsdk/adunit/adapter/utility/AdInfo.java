// Stand-in for the ironSource ad SDK's AdInfo (the SDK is not served). No ad network is reached
// here, so no ad is ever loaded and no AdInfo is ever made; the type only carries the callback
// signatures of the listeners.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Describes a loaded ad in the real SDK. Never instantiated here, since nothing loads.
 */
public final class AdInfo {
    private AdInfo() {
    }
}
