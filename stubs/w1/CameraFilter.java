// Stand-in for the GPU camera recorder library's plain GL filter (not served here). There is no
// GL: drawing a frame gathers the uniform values the filter would hand its fragment shader and
// passes them on, and the frame taken for a photo is a plain one, since there is no camera.
package w1;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CameraFilter {
    private final Map<String, Float> uniforms = new LinkedHashMap<>();

    /**
     * Draws one frame: hands the shader its sampler (texture unit 0, where the camera frame is
     * bound) and whatever onDraw adds, and returns those uniform values.
     */
    public final Map<String, Float> draw() {
        uniforms.clear();
        setUniform("sTexture", 0);
        onDraw();
        return Collections.unmodifiableMap(new LinkedHashMap<>(uniforms));
    }

    /** Called on every frame drawn; the plain filter adds no uniforms of its own. */
    protected void onDraw() {
    }

    /** Hands value to the shader's uniform name for the frame being drawn. */
    protected final void setUniform(String name, float value) {
        uniforms.put(name, value);
    }

    /**
     * The drawn frame at width x height. A real renderer reads the GL pixels; with no camera the
     * frame is plain black.
     */
    protected Bitmap readFrame(int width, int height) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        return frame;
    }
}
