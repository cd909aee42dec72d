package com.evvelix.nightvision.activity

import com.ironsource.mediationsdk.IronSource
import dialog.ProgressDialog

class InterstitialDismissListener: ProgressDialog.DismissListener {
    override fun onDismiss() {
        // Shows an interstitial only if one is already loaded; otherwise dismissal does nothing.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial()
        }
    }
}
