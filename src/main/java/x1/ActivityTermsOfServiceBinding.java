/*
 * Holds the toolbar, title text, web view and progress bar of one view tree. inflate builds the
 * tree without a parent and passes its root to bind, which wraps it. The private constructor looks
 * every view up once by ID, so a field is null if its ID is absent.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evvelix.nightvision.R;

/**
 * View binding of layout activity_terms_of_service.
 */
public final class ActivityTermsOfServiceBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final WebView webView;
    public final ProgressBar progressBar;

    private ActivityTermsOfServiceBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.webView = rootView.findViewById(R.id.webView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    /**
     * Returns the root the fields were searched in, for the caller to attach.
     */
    public View getRoot() {
        return rootView;
    }

    public static ActivityTermsOfServiceBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_terms_of_service, null, false));
    }

    public static ActivityTermsOfServiceBinding bind(View rootView) {
        return new ActivityTermsOfServiceBinding(rootView);
    }
}
