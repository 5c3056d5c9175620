/*
 * Builds a full-screen capture screen with layers drawn in order: a camera preview, an optional
 * overlay, a capture button at the bottom, and a back button, title and document-type list at the
 * top. Pressing capture disables the button and starts captureImage. The button is re-enabled when
 * CaptureImageCallback reports success or failure, and the file or message is forwarded to the
 * caller. The selected document type is owned by the caller; it is only read and reported back
 * here.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.kyc.DocumentType
import finance.iris.autopilot.presentation.common.camera.CameraPreviewContent
import finance.iris.autopilot.presentation.common.textfield.DebouncedClickable
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity.CameraOverlayConfig
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.launch
import java.io.File

/**
 * config defaults to a fresh CameraOverlayConfig, so only an explicit null removes the overlay;
 * selectedType is passed to SelectionList unchanged.
 */
@Composable
fun MismatchCameraContent(
    onBack: () -> Unit,
    config: CameraOverlayConfig? = CameraOverlayConfig(),
    onImageCaptured: (File) -> Unit,
    onError: (String) -> Unit,
    selectedType: DocumentType?,
    onTypeSelected: ((DocumentType) -> Unit)?
) {
    val context: Context = LocalContext.current
    val resources = LocalResources.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // Keep a stable ImageCapture use case for the lifetime of the screen.
    val imageCapture = remember {
        ImageCapture.Builder().build()
    }
    // True means the capture button is clickable. It starts true, turns false when a capture
    // starts, and returns to true in both the success and error paths.
    val isCapturing = remember { mutableStateOf(true) }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // captureImage later takes pictures through this same remembered imageCapture instance.
        CameraPreviewContent(
            modifier = Modifier.fillMaxSize(),
            cameraSelector = null,
            lifecycleOwner = lifecycleOwner,
            imageCapture = imageCapture
        )
        //custom overlay if any
        config?.let { CameraOverlay(config = it) }

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(bottom = dimensionResource(R.dimen.padding_large))
        ) {
            val imageId = R.drawable.ic_capture_image
            // captureImage calls nothing that suspends: takePicture returns at once and the result
            // arrives later through the callback. That is why the flag is reset inside the wrapped
            // lambdas and not after this call.
            val captureImageAction: () -> Unit = {
                coroutineScope.launch {
                    // Disable the capture button until the capture finishes
                    isCapturing.value = false
                    captureImage(
                        context = context,
                        imageCapture = imageCapture,
                        onImageCaptured = { file ->
                            isCapturing.value = true
                            onImageCaptured(file)
                        },
                        onError = { message ->
                            isCapturing.value = true
                            onError(message)
                        }
                    )
                }
            }
            // Taps are ignored while isCapturing is false. For example, after one tap the flag is
            // false, and further taps do nothing until the saved or error callback sets it back to
            // true.
            Image(
                painter = painterResource(imageId),
                contentDescription = "Capture Image",
                modifier = Modifier.clickable(enabled = isCapturing.value,
                    onClick = {
                        captureImageAction()
                    }
                )
            )
        }

        // Back button on top left
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(top = dimensionResource(R.dimen.padding_large))
        ) {
            DebouncedClickable(
                tint = Color.White,
                onPressed = onBack
            )
            Spacer(
                modifier = Modifier
                    .height(32.dp)
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.til_mismatch_camera_content),
                style = APFont.labelSmall.copy(
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )

            // Document type selection, centered horizontally
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Only these two types are offered, in this order; visibleDocuments is the same
                // list with no filtering.
                val allDocuments = listOf(
                    DocumentType.DRIVERS_LICENSE,
                    DocumentType.PASSPORT,
                )

                val visibleDocuments = allDocuments
                // The mapper's result is cast to String, so a non-String result would throw
                // ClassCastException when a label is built.
                val documentMapper: (DocumentType) -> String = { documentType ->
                    MismatchSelectionMapper(resources, 0)(documentType) as String
                }

                // A null onTypeSelected becomes a no-op, so list taps are dropped and the shown
                // selection stays whatever the caller passes.
                SelectionList(
                    visibleDocuments,
                    selectedType,
                    documentMapper,
                    onTypeSelected ?: {},
                )
            }
        }
    }
}

/**
 * Starts one capture into a new JPEG temp file and returns without waiting. The outcome reaches
 * the caller only through CaptureImageCallback, or through onError here if takePicture throws
 * synchronously, with the same "Image capture failed" prefix.
 */
private suspend fun captureImage(
    context: Context,
    imageCapture: ImageCapture,
    onImageCaptured: (File) -> Unit,
    onError: (String) -> Unit
) {
    // With no directory argument, the file goes in the JVM default temp directory with a random
    // part between prefix and suffix, so each capture gets a new file.
    val photoFile = File.createTempFile("captured_image", ".jpg")
    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
    try {
        // Using the main executor makes the callback, and with it the isCapturing writes and the
        // caller's handlers, run on the main thread.
        imageCapture.takePicture(
            outputOptions,
            context.mainExecutor,
            CaptureImageCallback(onImageCaptured, photoFile, onError)
        )
    } catch (e: Exception) {
        onError("Image capture failed: ${e.message}")
    }
}
