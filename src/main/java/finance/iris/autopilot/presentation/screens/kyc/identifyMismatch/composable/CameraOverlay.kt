package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.Stroke

import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity.CameraOverlayConfig

@Composable
fun CameraOverlay(
  config: CameraOverlayConfig
) {
  // BlendMode.Clear ignores the first circle's color and erases the pixels under it. The outline
  // comes after with the same center and radius; drawn first, the clear would erase its inner
  // half.
  Canvas(
    modifier = Modifier
        .fillMaxSize(),
    onDraw = {
      drawCircle(
          color = config.overlayColor.copy(alpha = 0.5f),
          radius = config.faceRadius,
          center = Offset(config.faceCenterX, config.faceCenterY),
          blendMode = BlendMode.Clear
      )
      drawCircle(
          color = config.strokeColor,
          radius = config.faceRadius,
          center = Offset(config.faceCenterX, config.faceCenterY),
          style = Stroke(width = config.strokeWidth)
      )
    }
  )
}
