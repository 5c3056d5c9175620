package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.runtime.MutableState
import java.io.File

/**
 * Takes a picture with [imageCapture] into a new temporary file, as CameraCaptureAction calls it: on success the file is
 * put in [state] and its decoded bitmap goes to [onCaptured]; a failure goes to [onError]. It returns once the capture
 * has started; the result arrives on the main executor.
 */
fun mismatchCameraCapture(
    context: Context,
    imageCapture: ImageCapture,
    state: MutableState<File?>,
    onCaptured: (Bitmap) -> Unit,
    onError: (Exception) -> Unit,
) {
    val photoFile = File.createTempFile("captured_image", ".jpg")
    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
    try {
        imageCapture.takePicture(outputOptions, context.mainExecutor, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                state.value = photoFile
                BitmapFactory.decodeFile(photoFile.absolutePath)?.let(onCaptured)
                    ?: onError(IllegalStateException("The picture could not be read"))
            }

            override fun onError(exception: ImageCaptureException) {
                onError(exception)
            }
        })
    } catch (e: Exception) {
        onError(e)
    }
}
