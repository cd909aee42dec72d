/*
 * Finds the toolbar, the video view, the export, share and delete buttons and the banner container
 * in one view tree, and keeps them in final fields. inflate creates the tree without a parent and
 * passes its root to bind, which wraps whatever view it gets in a new instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.evvelix.nightvision.R;

/**
 * View binding of layout activity_video_preview.
 */
public final class ActivityVideoPreviewBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final VideoView videoView;
    public final Button exportButton;
    public final Button shareButton;
    public final Button deleteButton;
    public final FrameLayout bannerContainer;

    /**
     * Lookups run once, here. findViewById returns null for an ID the tree lacks, so such a field
     * stays null for the life of the binding.
     */
    private ActivityVideoPreviewBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.videoView = rootView.findViewById(R.id.videoView);
        this.exportButton = rootView.findViewById(R.id.exportButton);
        this.shareButton = rootView.findViewById(R.id.shareButton);
        this.deleteButton = rootView.findViewById(R.id.deleteButton);
        this.bannerContainer = rootView.findViewById(R.id.bannerContainer);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_video_preview, null, false));
    }

    public static ActivityVideoPreviewBinding bind(View rootView) {
        return new ActivityVideoPreviewBinding(rootView);
    }
}
