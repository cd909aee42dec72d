package com.evvelix.nightvision.activity

import com.ironsource.mediationsdk.IronSource
import dialog.ProgressDialog

// Callback that will be called on progress dialog dismiss
class InterstitialDismissListener : ProgressDialog.DismissListener {
    /**
     * If no interstitial has loaded, the dialog simply closes without an ad.
     */
    override fun onDismiss() {
        // Showing the interstitial ad if one is ready
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial()
        }
    }
}
