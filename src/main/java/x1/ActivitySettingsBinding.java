/*
 * Keeps typed references to the toolbar, the banner container and six buttons of one view tree, so
 * callers reach them through fields instead of searching by ID. inflate builds the tree with no
 * parent, bind wraps the given root, and the private constructor does every lookup once.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.evvelix.nightvision.R;

/**
 * View binding of layout activity_settings.
 */
public final class ActivitySettingsBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final FrameLayout bannerContainer;
    public final Button btnSupport;
    public final Button btnShare;
    public final Button btnRate;
    public final Button btnPrivacy;
    public final Button btnTerms;
    public final Button btnLanguage;

    /**
     * Lookups happen only here. A view added to the tree later is not picked up, and an ID the
     * tree lacks leaves its field null.
     */
    private ActivitySettingsBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.bannerContainer = rootView.findViewById(R.id.bannerContainer);
        this.btnSupport = rootView.findViewById(R.id.btnSupport);
        this.btnShare = rootView.findViewById(R.id.btnShare);
        this.btnRate = rootView.findViewById(R.id.btnRate);
        this.btnPrivacy = rootView.findViewById(R.id.btnPrivacy);
        this.btnTerms = rootView.findViewById(R.id.btnTerms);
        this.btnLanguage = rootView.findViewById(R.id.btnLanguage);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_settings, null, false));
    }

    public static ActivitySettingsBinding bind(View rootView) {
        return new ActivitySettingsBinding(rootView);
    }
}
