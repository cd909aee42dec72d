/*
 * Looks up the views of one inflated layout once and holds them in final fields, so callers reach
 * the toolbar, the preview image, the three buttons and the banner container without searching
 * again. inflate builds the tree and hands its root to bind, which only calls the private
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.evvelix.nightvision.R;

/**
 * View binding of layout activity_image_preview.
 */
public final class ActivityImagePreviewBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final ImageView ivPreview;
    public final Button btnInfo;
    public final Button btnShare;
    public final Button btnDelete;
    public final FrameLayout bannerContainer;

    /**
     * Each field is filled by findViewById on the root. An ID absent from the given tree leaves
     * that field null, and nothing here checks for it.
     */
    private ActivityImagePreviewBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.ivPreview = rootView.findViewById(R.id.ivPreview);
        this.btnInfo = rootView.findViewById(R.id.btnInfo);
        this.btnShare = rootView.findViewById(R.id.btnShare);
        this.btnDelete = rootView.findViewById(R.id.btnDelete);
        this.bannerContainer = rootView.findViewById(R.id.bannerContainer);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_image_preview, null, false));
    }

    public static ActivityImagePreviewBinding bind(View rootView) {
        return new ActivityImagePreviewBinding(rootView);
    }
}
