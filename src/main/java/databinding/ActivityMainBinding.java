/*
 * Holds the views of the main layout's tree, each found once by ID: three buttons and the banner
 * container. inflate creates the tree and passes it to bind, which wraps it in a new instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.evvelix.nightvision.R;

/**
 * View binding of layout activity_main.
 */
public final class ActivityMainBinding {
    private final View rootView;
    public final Button btnCamera;
    public final Button btnCreations;
    public final Button btnSettings;
    public final FrameLayout bannerContainer;

    private ActivityMainBinding(View rootView) {
        this.rootView = rootView;
        this.btnCamera = rootView.findViewById(R.id.btnCamera);
        this.btnCreations = rootView.findViewById(R.id.btnCreations);
        this.btnSettings = rootView.findViewById(R.id.btnSettings);
        this.bannerContainer = rootView.findViewById(R.id.bannerContainer);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * The tree is inflated with no parent and is not attached, so the caller must add getRoot() to
     * the screen itself, for example with setContentView.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View rootView) {
        return new ActivityMainBinding(rootView);
    }
}
