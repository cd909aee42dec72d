/*
 * Runs a camera screen that previews through a GPU recorder, applies a vision filter with three
 * zoom steps, and records video to app media storage. onResume builds a fresh GL view and recorder
 * through startCamera, and onStop or a camera switch releases them. Recorder callbacks drive the
 * UI through companion helpers that receive the activity explicitly. Tapping record starts the
 * recorder, but the timer and hidden controls appear only once the recorder reports onRecordStart.
 * Stopping shows a saving dialog until onVideoFileReady opens the preview screen and finishes this
 * one, while zoom level and lens facing persist across rebuilds.
 */
package com.evvelix.nightvision.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import assets.AssetReader
import dialog.SampleGLView
import r1.AdKeyRes
import r1.DrawableRes
import r1.LayoutRes
import u1.CameraFacing
import u1.GPUCameraRecorder
import u1.GPUCameraRecorderBuilder
import u1.RecordListener
import w1.CameraFilter
import w1.VisionFilter
import x1.ActivityCameraBinding
import x1.DialogProgressBinding
import java.io.File
import java.security.GeneralSecurityException

/**
 * Camera preview and recording screen. A new preview view and recorder are built on every resume
 * and torn down on every stop (after a pause alone, on the next resume), while the zoom level,
 * lens facing and preview size stay on the instance.
 */
class CameraActivity : AppCompatActivity() {
    lateinit var binding: ActivityCameraBinding
    /**
     * Null until the first startCamera and again after onStop; onResume uses a non-null value to
     * tell that a paused session still holds a camera.
     */
    private var recorder: GPUCameraRecorder? = null

     /**
      * Replaced by attachSampleView on every startCamera; releaseCamera must only run after one
      * has been attached, since this is lateinit.
      */
     lateinit var sampleGLView: SampleGLView

    // Preview view size measured when the capture button is pressed
     var measuredWidth: Int = 0
        private set
     var measuredHeight: Int = 0
        private set
     /**
      * Becomes true after the first photo-mode tap, marking that measuredWidth and measuredHeight
      * hold measured values rather than their initial 0.
      */
     var sizeMeasured: Boolean = false

    /**
     * Set by onSwitchCameraClick; onCameraThreadFinish restarts the camera only while it is true,
     * then clears it in both cases.
     */
    private var switching = false
    /**
     * Requested camera capture size passed to cameraSize, separate from the video output size,
     * which comes from the display.
     */
    private var previewWidth = 1280
    private var previewHeight = 720
    /**
     * Flipped between BACK and FRONT by onSwitchCameraClick and read by lensFacing on each
     * rebuild.
     */
    private var facing = CameraFacing.BACK


    lateinit var cameraFilter: CameraFilter
    lateinit var visionFilter: VisionFilter


    // Native functions
    external fun x(): String
    external fun f(): String

    /**
     * When true the record button measures the preview; when false it starts or stops video. Only
     * onModeClick changes it.
     */
    private var photoMode = true
     /**
      * Set true by onRecordingStarted once the recorder confirms the start, not when the button is
      * tapped, and set false by the stop branch of onRecordClick.
      */
     var recording = false
     /**
      * Assigned just before recorder.start; onVideoFileReady reads it, so it must be set before
      * any recording completes.
      */
     lateinit var videoFile: File


    lateinit var context: Context
    /**
     * uptimeMillis at the recorder's confirmed start; timerTask measures the running span from it.
     */
    var startTime: Long = 0
    var pauseOffset: Long = 0
    /**
     * Added to the current span, so the timer shows baseElapsed plus the time since startTime.
     */
    var baseElapsed: Long = 0

    var elapsedTime: Long = 0L
    val handler = Handler()

    /**
     * Timer task that updates the recording time text
     * */
    private val timerTask: Runnable = object : Runnable {
        // Recomputes from the clock on every run instead of counting ticks. Example: 3,725,000 ms
        // gives 3725 s, 62 min with 5 s left, and 1 hour, shown as 01:02:05; 75,000 ms stays under
        // an hour and shows 01:15.
        override fun run() {
            pauseOffset = SystemClock.uptimeMillis() - startTime
            // Reads baseElapsed through the companion's cameraActivity, which refers to this
            // activity once initCore has run.
            elapsedTime = cameraActivity.baseElapsed + pauseOffset
            val seconds = (elapsedTime / 1000).toInt()
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60

            val hours = minutes / 60

            if (hours > 0) {
                binding.tvTimer.text = String.format("%02d", hours) + ":" + String.format(
                    "%02d",
                    minutes % 60
                ) + ":" + String.format("%02d", remainingSeconds)
                // Reposts itself with no delay, so it keeps running until removeCallbacks is
                // called in onRecordClick's stop branch or in onStop.
                handler.postDelayed(this, 0)
            } else {
                binding.tvTimer.text = String.format("%02d", minutes) + ":" + String.format(
                    "%02d",
                    remainingSeconds
                )
                handler.postDelayed(this, 0)
            }
        }
    }

    /**
     * Kept across recorder rebuilds and reapplied by applyZoomState to each new recorder; only 0,
     * 1 and 2 are ever assigned.
     */
    private var zoomLevel = 0f // Default: zoom 0
    lateinit var progressDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake while this screen is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initCore must run first, because it sets the companion's cameraActivity and creates
        // visionFilter, which the zoom handlers and applyZoomState use.
        initCore()
        resetZoomButtons()
        bindClickListeners()
        setupProgressDialog()
    }

    private fun setupProgressDialog() {
        progressDialog = Dialog(this)

        val bindingProgress = DialogProgressBinding.bind(
            LayoutInflater.from(this).inflate(LayoutRes.dialog_progress, null)
        )

        progressDialog.setContentView(bindingProgress.root)
        // Clearing both flags makes the dialog window focusable.
        progressDialog.window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        progressDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        progressDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        progressDialog.window!!.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(android.view.Gravity.CENTER)
        }

        // Copies the current attributes so that only width, dim and flags change below.
        val p = WindowManager.LayoutParams()
        val window = progressDialog.window!!
        p.copyFrom(window.attributes)

        // Dialog width is the screen width divided by 1.2; a 1080 px wide screen gives 900 px.
        p.width = (Resources.getSystem().displayMetrics.widthPixels / 1.2).toInt()
        p.dimAmount = 0.7f
        // Assigning flags, rather than or-ing them in, leaves dim-behind as the only flag in the
        // copied attributes.
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND

        window.attributes = p

        // The user cannot dismiss it; in this code only onVideoFileReady calls dismiss.
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)

        bindingProgress.tvMessage.text = "Saving..."
    }

    private fun initCore() {
        context = this@CameraActivity
        // Publishes this instance to the companion; each later instance overwrites it.
        cameraActivity = this@CameraActivity

        cameraFilter = CameraFilter()
        x()
        f()

        try {
            // The asset text becomes VisionFilter's shader source, and the screen height is set on
            // the filter after it is built.
            val shaderSource = AssetReader.readAsset(this, "data.txt")

            visionFilter = VisionFilter(shaderSource)

            val displayMetrics = resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels

            visionFilter.setScreenHeight(screenHeight)

        } catch (e: GeneralSecurityException) {
        }
    }

    // ---------------- Attach a fresh sampleGLView ----------------
    private fun attachSampleView() {
        // ensure running on UI thread and attach safely
        runOnUiThread {
            // startCamera runs on the UI thread, so runOnUiThread executes this block at once, and
            // sampleGLView already refers to the new view when startCamera hands it to the
            // builder.
            val wrapView: ViewGroup = binding.wrapView

            // Remove any old views
            wrapView.removeAllViews()

            // Create new GLSurfaceView
            sampleGLView=SampleGLView(applicationContext)

            // Add it to the container
            wrapView.addView(sampleGLView)
        }
    }

    /**
     * Pauses the GL view before stopping and releasing the recorder, then detaches the view. It
     * leaves recorder non-null; onStop clears it, and after a switch the callback path rebuilds
     * it.
     */
    private fun releaseCamera() {
        // safe pause and release
        sampleGLView.onPause()
        recorder?.let {
            it.stop()
            it.release()
        }
        // remove the view from parent so next attach can create a fresh one
        binding.wrapView.removeView(sampleGLView)
    }

    /**
     * Setup and start camera preview
     * */
    private fun startCamera() {
        // attach a fresh GLSurfaceView for this camera session
        attachSampleView()

        // Video size uses display pixels rounded down to even values by /2*2; a 1081x2340 display
        // gives 1080x2340.
        val displayMetrics = resources.displayMetrics

        recorder = GPUCameraRecorderBuilder(this, sampleGLView)
            .cameraRecordListener(object : RecordListener {
                // Called for each new recorder; setTorchIndicator shows or hides the torch button
                // and resets its selected state to off.
                override fun onGetFlashSupport(isEnabled: Boolean) {
                    runOnUiThread { setTorchIndicator(isEnabled, this@CameraActivity) }
                }

                // Only a release started by a camera switch restarts the camera here; releases
                // from onResume or onStop leave switching false.
                override fun onCameraThreadFinish() {
                    if (switching) {
                        runOnUiThread { onCameraReady(this@CameraActivity) }
                    }
                    switching = false
                }

                // Ends the save: hides the saving dialog, asks the media scanner to index the
                // file, passes its path to VideoPreviewActivity under the video_path_key string,
                // then closes this screen.
                override fun onVideoFileReady() {
                    progressDialog.dismiss()
                    MediaScannerConnection.scanFile(
                        cameraActivity.context, arrayOf(videoFile.absolutePath), null
                    ) { path, uri -> onScanCompleted(path, uri) }

                    val intent = Intent(context, VideoPreviewActivity::class.java)
                    intent.putExtra(
                        resources.getString(AdKeyRes.video_path_key),
                        videoFile.absolutePath
                    )
                    startActivity(intent)
                    finish()
                }

                override fun onRecordComplete() {
                    // Skipped while finishing, so the dialog is not shown on a closing activity.
                    if (!isFinishing) progressDialog.show()
                }

                override fun onError(exception: Exception) {
                    Log.e("GPUCameraRecorder", exception.toString())
                }

                override fun onRecordStart() {
                    runOnUiThread { onRecordingStarted(this@CameraActivity) }
                }
            })
            .videoSize(displayMetrics.widthPixels / 2 * 2, displayMetrics.heightPixels / 2 * 2)
            .cameraSize(previewWidth, previewHeight)
            .lensFacing(facing)
            .mute(false)
            .build()

        // schedule applying zoom state later to ensure view is ready
        sampleGLView.post { applyZoomState() }
    }

    override fun onResume() {
        super.onResume()
        // After a pause without a stop the last recorder is still open.
        if (recorder != null) releaseCamera()
        // startCamera also posts applyZoomState, so the kept zoom level carries over to the new
        // recorder.
        startCamera()
    }

    /**
     * Stops the timer, releases the camera and drops the recorder, so the next onResume skips the
     * extra release and only builds a new one.
     */
    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(timerTask)
        releaseCamera()
        recorder = null
    }

    companion object InstanceHolder {
        /**
         * Holds the latest instance from initCore; timerTask and onVideoFileReady read through it.
         */
        lateinit var cameraActivity: CameraActivity

        // hide the controls and start the timer once recording has begun
        private fun onRecordingStarted(activity: CameraActivity) {
            activity.binding.btnMode.visibility = View.INVISIBLE
            activity.binding.btnSwitchCamera.visibility = View.INVISIBLE
            activity.binding.btnBack.visibility = View.INVISIBLE
            activity.binding.btnZoomOff.visibility = View.INVISIBLE
            activity.binding.btnZoomOne.visibility = View.INVISIBLE
            activity.binding.btnZoomTwo.visibility = View.INVISIBLE
            activity.binding.btnRecord.setImageResource(DrawableRes.ic_stop)
            activity.recording = true
            // The timer counts from the recorder's confirmed start, not from the button tap.
            activity.startTime = SystemClock.uptimeMillis()
            activity.handler.postDelayed(activity.timerTask, 0)
            activity.binding.tvTimer.visibility = View.VISIBLE
        }

        /**
         * Runs on the UI thread from onCameraThreadFinish and rebuilds the camera with the facing
         * set by onSwitchCameraClick.
         */
        private fun onCameraReady(activity: CameraActivity) {
            activity.startCamera()
        }

        /**
         * Called when the media scan of the saved video completes
         * */
        private fun onScanCompleted(path: String?, uri: Uri?) {}

        // ---- Show the torch button only when flash is supported ----
        private fun setTorchIndicator(isEnabled: Boolean, activity: CameraActivity) {
            if (isEnabled) {
                activity.binding.btnTorch.visibility = View.VISIBLE
            } else {
                activity.binding.btnTorch.visibility = View.INVISIBLE
            }
            activity.binding.btnTorch.isSelected = false
        }

        private fun onSwitchCameraClick(activity: CameraActivity, v: View) {
            // Shares lastClickTime with the mode and record clicks, so a tap on any of the three
            // within 1000 ms of another accepted tap is ignored.
            if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) return
            activity.lastClickTime = SystemClock.elapsedRealtime()

            // Release old camera
            activity.releaseCamera()

            // Switch facing type
            activity.facing =
                if (activity.facing == CameraFacing.BACK) CameraFacing.FRONT else CameraFacing.BACK

            // The camera was released above but restarts only when the recorder's
            // onCameraThreadFinish sees this flag set.
            activity.switching = true
        }

        private fun onZoomOffClick(activity: CameraActivity, v: View) {
            // Returns early when already at this level or before a recorder exists; otherwise it
            // updates the filter and pushes it to the recorder.
            if (activity.zoomLevel == 0f) return
            if (activity.recorder == null) return

            activity.zoomLevel = 0f
            activity.visionFilter.setZoom(activity.zoomLevel)
            activity.recorder?.setFilter(activity.visionFilter)

            activity.binding.btnZoomOff.isSelected = true
            activity.binding.btnZoomOne.isSelected = false
            activity.binding.btnZoomTwo.isSelected = false
        }

        private fun onZoomOneClick(activity: CameraActivity, v: View) {
            // Has no recorder check; with a null recorder the safe call skips setFilter, but the
            // filter still takes the new zoom.
            if (activity.zoomLevel == 1f) return

            activity.zoomLevel = 1f
            activity.visionFilter.setZoom(activity.zoomLevel)
            activity.recorder?.setFilter(activity.visionFilter)

            activity.binding.btnZoomOff.isSelected = false
            activity.binding.btnZoomOne.isSelected = true
            activity.binding.btnZoomTwo.isSelected = false
        }

        private fun onZoomTwoClick(activity: CameraActivity, v: View) {
            if (activity.zoomLevel == 2f) return

            activity.zoomLevel = 2f
            activity.visionFilter.setZoom(activity.zoomLevel)
            activity.recorder?.setFilter(activity.visionFilter)

            activity.binding.btnZoomOff.isSelected = false
            activity.binding.btnZoomOne.isSelected = false
            activity.binding.btnZoomTwo.isSelected = true
        }

        private fun onBackClick(activity: CameraActivity, v: View) {
            activity.finish()
        }

        private fun onModeClick(activity: CameraActivity, v: View) {
            if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) return
            activity.lastClickTime = SystemClock.elapsedRealtime()
            // Toggles photoMode, which decides whether the record button measures the preview or
            // starts and stops video, and swaps the two icons to match.
            if (activity.photoMode) {
                activity.photoMode = false
                activity.binding.btnRecord.setImageResource(DrawableRes.ic_video)
                activity.binding.btnMode.setImageResource(DrawableRes.ic_photo)
            } else {
                activity.photoMode = true
                activity.binding.btnMode.setImageResource(DrawableRes.ic_video)
                activity.binding.btnRecord.setImageResource(DrawableRes.ic_photo)

            }

        }

        private fun onRecordClick(activity: CameraActivity, v: View) {
            if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) return
            activity.lastClickTime = SystemClock.elapsedRealtime()
            // There are three states. In photo mode, the button records the preview size. When not
            // recording, it starts a new file. Otherwise it stops the recording.
            when {
                activity.photoMode -> {
                    activity.progressDialog.show()

                    activity.measuredWidth = activity.sampleGLView.measuredWidth
                    activity.measuredHeight = activity.sampleGLView.measuredHeight
                    activity.sizeMeasured = true

                    Log.e(
                        "CHECK_SIZE",
                        "${activity.measuredWidth} === ${activity.measuredHeight}"
                    )
                }

                !activity.recording -> {

                    // Files go to the first external media directory, under app_folder and then
                    // video_folder, which are created if missing, and are named <current epoch
                    // millis>.mp4.
                    val root = activity.externalMediaDirs[0].toString()
                    val path =
                        "$root${File.separator}${activity.resources.getString(AdKeyRes.app_folder)}${File.separator}${activity.resources.getString(AdKeyRes.video_folder)}"
                    val file = File(path)
                    if (!file.exists()) file.mkdirs()
                    activity.videoFile = File(file, "${System.currentTimeMillis()}.mp4")
                    // recording stays false until onRecordStart arrives and onRecordingStarted
                    // sets it.
                    activity.recorder?.start(activity.videoFile.absolutePath)

                }

                else -> {
                    // Stops the timer and recorder, restores the mode and switch-camera buttons,
                    // and shows the saving dialog, which stays up until onVideoFileReady.
                    activity.recording = false
                    activity.handler.removeCallbacks(activity.timerTask)
                    activity.binding.tvTimer.visibility = View.GONE
                    activity.recorder?.stop()
                    activity.binding.btnMode.visibility = View.VISIBLE
                    activity.binding.btnSwitchCamera.visibility = View.VISIBLE
                    activity.binding.btnRecord.setImageResource(DrawableRes.ic_video)
                    activity.progressDialog.show()
                }
            }
        }

        private fun onTorchClick(activity: CameraActivity, v: View) {
            // Acts only when a recorder exists and reports flash support, and flips the button's
            // selected state to match the flash toggle.
            activity.recorder?.let { recorder ->
                if (recorder.isFlashSupport()) {
                    recorder.switchFlashMode()
                    recorder.changeAutoFocus()
                    activity.binding.btnTorch.isSelected = !activity.binding.btnTorch.isSelected
                }
            }
        }
    }

    // ---------------- zoom buttons ----------------

    private fun resetZoomButtons() {
        // Matches the initial zoomLevel of 0.
        binding.btnZoomOff.isSelected = true
        binding.btnZoomOne.isSelected = false
        binding.btnZoomTwo.isSelected = false
    }

    /**
     * Posted from startCamera so the new recorder gets the kept zoom; a level of 0 with no
     * recorder returns without touching the buttons.
     */
    private fun applyZoomState() {
        when (zoomLevel) {

            0f -> {
                if (recorder == null) return // camera not ready
                zoomLevel = 0f
                visionFilter.setZoom(zoomLevel)
                recorder?.setFilter(visionFilter)
                binding.btnZoomOff.isSelected = true
                binding.btnZoomOne.isSelected = false
                binding.btnZoomTwo.isSelected = false
            }

            1f -> {
                zoomLevel = 1f
                visionFilter.setZoom(zoomLevel)
                recorder?.setFilter(visionFilter)
                binding.btnZoomOff.isSelected = false
                binding.btnZoomOne.isSelected = true
                binding.btnZoomTwo.isSelected = false
            }

            2f -> {
                zoomLevel = 2f
                visionFilter.setZoom(zoomLevel)
                recorder?.setFilter(visionFilter)
                binding.btnZoomOff.isSelected = false
                binding.btnZoomOne.isSelected = false
                binding.btnZoomTwo.isSelected = true
            }
        }
    }

    // last clicked view timestamp to debounce quick double taps
    private var lastClickTime = 0L

    /**
     * Each listener passes this activity into a companion handler, which reads and writes its
     * fields directly.
     */
    private fun bindClickListeners() {
        binding.btnZoomOff.setOnClickListener { onZoomOffClick(this, it) }

        binding.btnZoomOne.setOnClickListener { onZoomOneClick(this, it) }

        binding.btnZoomTwo.setOnClickListener { onZoomTwoClick(this, it) }

        binding.btnBack.setOnClickListener { onBackClick(this, it) }

        // The mode button switches between photo and video, and the torch button toggles the flash.
        binding.btnMode.setOnClickListener { onModeClick(this, it) }

        binding.btnSwitchCamera.setOnClickListener { onSwitchCameraClick(this, it) }

        binding.btnRecord.setOnClickListener { onRecordClick(this, it) }
        binding.btnTorch.setOnClickListener { onTorchClick(this, it) }
    }
}
