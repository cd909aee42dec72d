/*
 * Holds the toolbar, crop image view and save button of one view tree, each found once by ID when
 * the binding is built. inflate builds the tree unattached and calls bind, which just constructs
 * the binding around the given root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.evvelix.nightvision.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * View binding of layout crop_activity.
 */
public final class CropActivityBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final CropImageView cropImageView;
    public final Button saveButton;

    private CropActivityBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.cropImageView = rootView.findViewById(R.id.cropImageView);
        this.saveButton = rootView.findViewById(R.id.saveButton);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * The caller adds getRoot() to the window; nothing here attaches it.
     */
    public static CropActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crop_activity, null, false));
    }

    public static CropActivityBinding bind(View rootView) {
        return new CropActivityBinding(rootView);
    }
}
