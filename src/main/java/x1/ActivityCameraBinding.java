/*
 * Holds the views of the camera layout: a PortraitFrameLayout wrapper, the timer text, the mode,
 * switch-camera, back, record and torch image buttons, and three zoom choices that are TextViews
 * rather than buttons. The private constructor looks each one up by ID once. inflate builds the
 * tree unattached and passes it through bind.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evvelix.nightvision.R;
import com.evvelix.nightvision.view.PortraitFrameLayout;

/**
 * View binding of layout activity_camera.
 */
public final class ActivityCameraBinding {
    private final View rootView;
    public final PortraitFrameLayout wrapView;
    public final TextView tvTimer;
    public final ImageButton btnMode;
    public final ImageButton btnSwitchCamera;
    public final ImageButton btnBack;
    public final TextView btnZoomOff;
    public final TextView btnZoomOne;
    public final TextView btnZoomTwo;
    public final ImageButton btnRecord;
    public final ImageButton btnTorch;

    /**
     * findViewById returns null for an ID that is not in the tree. A layout without tvTimer, for
     * example, leaves that field null and raises no error.
     */
    private ActivityCameraBinding(View rootView) {
        this.rootView = rootView;
        this.wrapView = rootView.findViewById(R.id.wrapView);
        this.tvTimer = rootView.findViewById(R.id.tvTimer);
        this.btnMode = rootView.findViewById(R.id.btnMode);
        this.btnSwitchCamera = rootView.findViewById(R.id.btnSwitchCamera);
        this.btnBack = rootView.findViewById(R.id.btnBack);
        this.btnZoomOff = rootView.findViewById(R.id.btnZoomOff);
        this.btnZoomOne = rootView.findViewById(R.id.btnZoomOne);
        this.btnZoomTwo = rootView.findViewById(R.id.btnZoomTwo);
        this.btnRecord = rootView.findViewById(R.id.btnRecord);
        this.btnTorch = rootView.findViewById(R.id.btnTorch);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the tree is returned unattached, and the caller installs getRoot().
     */
    public static ActivityCameraBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_camera, null, false));
    }

    public static ActivityCameraBinding bind(View rootView) {
        return new ActivityCameraBinding(rootView);
    }
}
