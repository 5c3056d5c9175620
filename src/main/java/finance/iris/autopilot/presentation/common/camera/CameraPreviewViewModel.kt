package finance.iris.autopilot.presentation.common.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds the camera preview use case and its latest surface request for CameraPreviewContent. */
@HiltViewModel
class CameraPreviewViewModel @Inject constructor() : ViewModel() {

    private val _surfaceRequest = MutableStateFlow<SurfaceRequest?>(null)
    val surfaceRequest: StateFlow<SurfaceRequest?> = _surfaceRequest.asStateFlow()

    private val previewUseCase = Preview.Builder().build().apply {
        setSurfaceProvider { request -> onSurfaceRequested(this@CameraPreviewViewModel, request) }
    }

    /**
     * Binds the preview and [imageCapture] to [lifecycleOwner]; they stay bound until the calling
     * coroutine is cancelled.
     */
    suspend fun bindToCamera(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        imageCapture: ImageCapture,
    ) {
        val provider = ProcessCameraProvider.awaitInstance(context)
        provider.bindToLifecycle(lifecycleOwner, cameraSelector, previewUseCase, imageCapture)
        try {
            awaitCancellation()
        } finally {
            provider.unbind(previewUseCase, imageCapture)
        }
    }

    companion object {
        /** The preview's surface provider: each new request replaces the previous one. */
        @JvmStatic
        fun onSurfaceRequested(viewModel: CameraPreviewViewModel, request: SurfaceRequest) {
            viewModel._surfaceRequest.value = request
        }
    }
}
