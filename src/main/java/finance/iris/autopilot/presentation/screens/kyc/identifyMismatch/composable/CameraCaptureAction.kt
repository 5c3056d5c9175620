/*
 * Turns a camera capture into a function that takes no arguments. Each call starts a coroutine in
 * the given scope that runs mismatchCameraCapture with the stored context, ImageCapture, file
 * state and callbacks.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageCapture
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CameraCaptureAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val imageCapture: ImageCapture,
    private val state: MutableState<File?>,
    private val onCaptured: (Bitmap) -> Unit,
    private val onError: (Exception) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The call returns at once. Results arrive only through onCaptured or onError, and
        // repeated calls start separate captures that share the same MutableState.
        scope.launch {
            mismatchCameraCapture(
                context = context,
                imageCapture = imageCapture,
                state = state,
                onCaptured = onCaptured,
                onError = onError
            )
        }
    }
}
