/*
 * Wraps an inflated tree with the toolbar, web view and progress bar found in it, each looked up
 * once by ID in the constructor. inflate and bind both end in the private constructor, and bind
 * accepts any view without checking that it came from this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.evvelix.nightvision.R;

/**
 * View binding of layout activity_privacy_policy.
 */
public final class ActivityPrivacyPolicyBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final WebView webView;
    public final ProgressBar progressBar;

    /**
     * A missing ID yields a null field.
     */
    private ActivityPrivacyPolicyBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.webView = rootView.findViewById(R.id.webView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_privacy_policy, null, false));
    }

    public static ActivityPrivacyPolicyBinding bind(View rootView) {
        return new ActivityPrivacyPolicyBinding(rootView);
    }
}
