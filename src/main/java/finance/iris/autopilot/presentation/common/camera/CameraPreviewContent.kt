/*
 * Shows a live camera preview. A launched effect asks the view model to bind the preview and
 * capture use cases. The view model publishes each surface request through a state flow, and this
 * composable builds a SurfaceView for the latest request to supply its surface.
 */
package finance.iris.autopilot.presentation.common.camera

import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Camera preview bound to [lifecycleOwner] together with [imageCapture], so a capture taken with
 * it sees the same camera. A null [cameraSelector] uses the back camera.
 */
@Composable
fun CameraPreviewContent(
    modifier: Modifier = Modifier,
    cameraSelector: CameraSelector?,
    lifecycleOwner: LifecycleOwner,
    imageCapture: ImageCapture,
    viewModel: CameraPreviewViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val surfaceRequest by viewModel.surfaceRequest.collectAsStateWithLifecycle()
    val selector = cameraSelector ?: CameraSelector.DEFAULT_BACK_CAMERA

    // The keys match the bound inputs. A new lifecycle owner, selector or capture object cancels
    // the running bind, whose finally block unbinds, and then starts a new bind.
    LaunchedEffect(lifecycleOwner, selector, imageCapture) {
        viewModel.bindToCamera(context.applicationContext, lifecycleOwner, selector, imageCapture)
    }

    // Nothing is drawn until the first surface request arrives.
    val request = surfaceRequest ?: return
    // A new request gets a new surface view; its surface is handed to the request once created.
    key(request) {
        AndroidView(
            factory = { viewContext ->
                SurfaceView(viewContext).apply {
                    // The surface buffer is fixed to the resolution the request asks for, so
                    // frames match it.
                    holder.setFixedSize(request.resolution.width, request.resolution.height)
                    holder.addCallback(
                        object : SurfaceHolder.Callback {
                            override fun surfaceCreated(holder: SurfaceHolder) {
                                // The surface goes to the request as soon as it exists, with the
                                // result delivered on the main thread's executor.
                                request.provideSurface(holder.surface, ContextCompat.getMainExecutor(viewContext)) {}
                            }

                            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

                            override fun surfaceDestroyed(holder: SurfaceHolder) {}
                        }
                    )
                }
            },
            modifier = modifier,
        )
    }
}
