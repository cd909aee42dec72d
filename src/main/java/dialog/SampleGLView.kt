package dialog

import android.content.Context
import android.opengl.GLSurfaceView

/**
 * The view the camera preview is drawn into; the recorder built on it sets its renderer.
 */
class SampleGLView(context: Context) : GLSurfaceView(context)
