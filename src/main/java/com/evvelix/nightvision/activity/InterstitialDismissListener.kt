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
        // Shows an interstitial only if one is already loaded; otherwise dismissal does nothing.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial()
        }
    }
}
