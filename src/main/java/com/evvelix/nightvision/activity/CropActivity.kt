/*
 * Lets the user crop a picture and save the result as a JPEG in the app's external media folder.
 * The picture arrives as a file path in the launching intent and is shown in the crop view through
 * a content URI. Save opens a confirmation dialog, and cropping, writing and media scanning run
 * only after the user confirms. The coroutine reads the cropped bitmap on the main thread, writes
 * it on the IO dispatcher, and returns to the main thread to open the preview screen or show an
 * error toast.
 */
package com.evvelix.nightvision.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.evvelix.nightvision.R
import databinding.CropActivityBinding
import dialog.ConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CropActivity : AppCompatActivity() {

    private lateinit var binding: CropActivityBinding
    /**
     * Absolute path of the source picture; it is replaced in readIntentExtras before any other
     * step reads it.
     */
    private var imagePath: String = ""
    /**
     * Set to this activity once, then used for the file provider, the dialog, media scanning and
     * toasts.
     */
    private lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CropActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before loadCropImage, because that method reads both context and imagePath.
        readIntentExtras()
        setupToolbar()
        loadCropImage()
        setupSaveButton()
    }

    private fun readIntentExtras() {
        context = this@CropActivity
        // The extra must be present: a null result cast to String throws, and the activity fails
        // during onCreate.
        imagePath = intent.getStringExtra(
            getString(R.string.intent_key_image_path)
        ) as String
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onToolbarNavigationClicked(it) }
    }

    private fun onToolbarNavigationClicked(view: View?) {
        onBackPressed()
    }

    private fun loadCropImage() {
        // The authority has to match a provider declared for the app, and the file must lie in one
        // of that provider's configured paths, or getUriForFile throws.
        val imageUri = FileProvider.getUriForFile(
            /* context = */ context,
            /* authority = */ "com.evvelix.nightvision.provider",
            /* file = */ File(imagePath)
        )
        binding.cropImageView.setImageUriAsync(imageUri)
        // Free-form cropping, so the user can drag the crop rectangle to any width and height.
        binding.cropImageView.setFixedAspectRatio(false)
    }

    private fun setupSaveButton() {
        binding.saveButton.setOnClickListener {
            onSaveClicked(it)
        }
    }

    private fun onSaveClicked(view: View) {
        ConfirmDialog(context).apply {
            setListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    // Starts on the main thread because the crop view is read first and the result
                    // is used for UI work.
                    CoroutineScope(Dispatchers.Main).launch {
                        // Taken before switching to IO so that the view is only touched from the
                        // main thread.
                        val croppedImage = binding.cropImageView.croppedImage
                        var finalImageFile: File? = null

                        withContext(Dispatchers.IO) {
                            // Resolves to the first external media dir, then the saved-media
                            // folder, then the pictures folder, for example
                            // <mediaDir>/<saved>/<pictures>.
                            val rootDirectory = File(
                                /* pathname = */ externalMediaDirs[0].toString() +
                                        File.separator +
                                        resources.getString(R.string.saved_media_folder) +
                                        File.separator +
                                        resources.getString(R.string.pictures_folder)
                            )
                            // If mkdirs fails, the FileOutputStream below throws
                            // FileNotFoundException, an IOException, so the error path is taken.
                            if (!rootDirectory.exists()) {
                                rootDirectory.mkdirs()
                            }

                            // Named by the current millisecond time, so saves made at different
                            // milliseconds never overwrite each other.
                            val saveFile = File(
                                /* parent = */ rootDirectory,
                                /* child = */ "${System.currentTimeMillis()}.jpg"
                            )

                            // Recorded before the write so that the catch block can clear it and
                            // the later exists check tells success from failure.
                            finalImageFile = saveFile

                            try {
                                // use closes the stream on the failure path too.
                                FileOutputStream(saveFile).use { outputStream ->
                                    croppedImage.compress(
                                        /* format = */ Bitmap.CompressFormat.JPEG,
                                        /* quality = */ 100,
                                        /* stream = */ outputStream
                                    )
                                    outputStream.flush()
                                }

                                // Asks the media scanner to index the new file so gallery apps can
                                // list it; the call returns without waiting for the scan.
                                MediaScannerConnection.scanFile(
                                    /* context = */ this@CropActivity.context,
                                    /* paths = */ arrayOf(saveFile.absolutePath),
                                    /* mimeTypes = */ null,
                                    /* callback = */ null
                                )
                            } catch (e: IOException) {
                                // A failed write leaves no usable picture: the error toast below
                                // is shown instead of the preview.
                                saveFile.delete()
                                finalImageFile = null
                            }
                        }

                        // Only a file that was written and not deleted leads to the preview; a
                        // null or missing file shows the toast.
                        if (finalImageFile?.exists() == true) {
                            val intent = Intent(this@CropActivity.context, ImagePreviewActivity::class.java)
                            intent.putExtra(
                                this@CropActivity.context.resources.getString(R.string.intent_key_image_path),
                                finalImageFile?.absolutePath
                            )
                            this@CropActivity.context.startActivity(intent)
                            // Closing the crop screen means Back from the preview does not return
                            // here.
                            finish()
                        } else {
                            Toast.makeText(
                                this@CropActivity.context, getString(R.string.unknown_error_msg),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                }
            })
        }.show()

    }
}
