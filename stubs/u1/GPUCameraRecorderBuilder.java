// Stand-in for the GPU camera recorder library (not served here): builds a recorder for a preview
// view from the chosen listener, sizes, lens and sound setting.
package u1;

import android.app.Activity;
import android.opengl.GLSurfaceView;

public class GPUCameraRecorderBuilder {
    private final Activity activity;
    private final GLSurfaceView glSurfaceView;
    private RecordListener listener;
    private int videoWidth = 720;
    private int videoHeight = 1280;
    private int cameraWidth = 1280;
    private int cameraHeight = 720;
    private CameraFacing lensFacing = CameraFacing.BACK;
    private boolean mute = false;

    public GPUCameraRecorderBuilder(Activity activity, GLSurfaceView glSurfaceView) {
        this.activity = activity;
        this.glSurfaceView = glSurfaceView;
    }

    public GPUCameraRecorderBuilder cameraRecordListener(RecordListener listener) {
        this.listener = listener;
        return this;
    }

    public GPUCameraRecorderBuilder videoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        return this;
    }

    public GPUCameraRecorderBuilder cameraSize(int width, int height) {
        this.cameraWidth = width;
        this.cameraHeight = height;
        return this;
    }

    public GPUCameraRecorderBuilder lensFacing(CameraFacing lensFacing) {
        this.lensFacing = lensFacing;
        return this;
    }

    public GPUCameraRecorderBuilder mute(boolean mute) {
        this.mute = mute;
        return this;
    }

    /** Sets the recorder's renderer on the view and opens the camera (see GPUCameraRecorder). */
    public GPUCameraRecorder build() {
        return new GPUCameraRecorder(activity, glSurfaceView, listener, videoWidth, videoHeight,
                cameraWidth, cameraHeight, lensFacing, mute);
    }
}
