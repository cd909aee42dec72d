// Stand-in for the GPU camera recorder library (not served here). There is no camera device, GL
// renderer or encoder: the main looper plays the camera thread. Opening the camera, preview
// frames and the listener reports all run there, in the order a real recorder gives them.
package u1;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Handler;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import w1.CameraFilter;

public class GPUCameraRecorder {
    /** Time between two preview frames, about 30 a second. */
    public static final long FRAME_INTERVAL_MS = 33;

    private final Handler mainHandler;
    private final RecordListener listener;
    private final int videoWidth;
    private final int videoHeight;
    private final int cameraWidth;
    private final int cameraHeight;
    private final CameraFacing lensFacing;
    private final boolean mute;

    private CameraFilter filter = new CameraFilter();
    private boolean flashSupport;
    private boolean flashOn;
    private boolean focusing;
    private boolean recording;

    /**
     * Draws one preview frame through the current filter. No EGL surface is created without a
     * device, so the GL thread never calls it; the frame loop below does, on the main looper.
     */
    private final GLSurfaceView.Renderer renderer = new GLSurfaceView.Renderer() {
        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // No camera texture to create: frames carry no pixels here.
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // Frames are taken at the size asked for (CameraFilter.readFrame), not the surface's.
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            // A triggered auto focus settles within a frame.
            focusing = false;
            filter.draw();
        }
    };

    private final Runnable frameLoop = new Runnable() {
        @Override
        public void run() {
            renderer.onDrawFrame(null);
            mainHandler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    /** The camera opens: flash support is known (the back camera has a flash, the front none). */
    private final Runnable openCamera = new Runnable() {
        @Override
        public void run() {
            flashSupport = lensFacing == CameraFacing.BACK;
            listener.onGetFlashSupport(flashSupport);
            mainHandler.postDelayed(frameLoop, FRAME_INTERVAL_MS);
        }
    };

    GPUCameraRecorder(Activity activity, GLSurfaceView glSurfaceView, RecordListener listener,
                      int videoWidth, int videoHeight, int cameraWidth, int cameraHeight,
                      CameraFacing lensFacing, boolean mute) {
        this.mainHandler = new Handler(activity.getMainLooper());
        this.listener = listener;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.cameraWidth = cameraWidth;
        this.cameraHeight = cameraHeight;
        this.lensFacing = lensFacing;
        this.mute = mute;
        // GLSurfaceView needs a renderer: its onPause and detach work through the GL thread that
        // setRenderer starts.
        glSurfaceView.setRenderer(renderer);
        mainHandler.post(openCamera);
    }

    /** Frames drawn from now on go through filter. */
    public void setFilter(CameraFilter filter) {
        this.filter = filter;
    }

    /**
     * Starts recording into the file at path. Without an encoder the file gets a placeholder
     * text naming what would have been recorded.
     */
    public void start(String path) {
        String placeholder = "Placeholder video, no encoder: " + videoWidth + "x" + videoHeight
                + " from the " + lensFacing + " camera at " + cameraWidth + "x" + cameraHeight
                + (mute ? ", no sound" : ", with sound") + "\n";
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(placeholder.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            mainHandler.post(() -> listener.onError(e));
            return;
        }
        recording = true;
        mainHandler.post(listener::onRecordStart);
    }

    /**
     * Stops recording: onRecordComplete at once, then onVideoFileReady on the main looper once the
     * file is written. Without a recording there is nothing to complete.
     */
    public void stop() {
        if (!recording) return;
        recording = false;
        listener.onRecordComplete();
        mainHandler.post(listener::onVideoFileReady);
    }

    /** Closes the camera: no more frames; onCameraThreadFinish follows on the main looper. */
    public void release() {
        mainHandler.removeCallbacks(openCamera);
        mainHandler.removeCallbacks(frameLoop);
        flashOn = false;
        mainHandler.post(listener::onCameraThreadFinish);
    }

    /** Whether the open camera has a flash; false until the camera has opened. */
    public boolean isFlashSupport() {
        return flashSupport;
    }

    /** Turns the torch on or off. */
    public void switchFlashMode() {
        if (flashSupport) flashOn = !flashOn;
    }

    /** Triggers an auto focus run. */
    public void changeAutoFocus() {
        focusing = true;
    }
}
