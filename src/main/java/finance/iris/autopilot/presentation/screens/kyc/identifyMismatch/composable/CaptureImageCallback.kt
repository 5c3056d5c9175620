/*
 * Bridges CameraX's save callback to two lambdas: a successful save hands back the File given at
 * construction, not anything from the output results, and any failure becomes a prefixed text
 * message.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

class CaptureImageCallback(
    private val onSuccess: (File) -> Unit,
    private val file: File,
    private val onError: (String) -> Unit
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        onError.invoke("Image capture failed: ${exception.message}")
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // An exception thrown by onSuccess itself is caught here and reported through onError
        // rather than escaping the callback.
        try {
            val mFile: File = file
            onSuccess(mFile)
        } catch (e: Exception) {
            onError.invoke("Error compressing: ${e.message}")
        }
    }
}
