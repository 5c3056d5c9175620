package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity.CameraOverlayConfig

@Composable
fun CameraOverlay(
  config: CameraOverlayConfig
) {
  // BlendMode.Clear ignores the cut-out's color and erases the pixels under it. The outline
  // comes after with the same frame; drawn first, the clear would erase its inner half.
  Canvas(
    modifier = Modifier
        .fillMaxSize(),
    onDraw = {
      // Dim layer first, then the centred cut-out frame (as the decompiled overlay lambda draws it).
      drawRect(color = config.overlayColor, alpha = config.overlayAlpha)
      val frameSize = Size(config.cutoutWidth.toPx(), config.cutoutHeight.toPx())
      val topLeft = Offset(size.width / 2 - frameSize.width / 2, size.height / 2 - frameSize.height / 2)
      val corner = CornerRadius(config.cutoutCornerRadius.toPx(), config.cutoutCornerRadius.toPx())
      drawRoundRect(
          color = Color.Transparent,
          topLeft = topLeft,
          size = frameSize,
          cornerRadius = corner,
          blendMode = BlendMode.Clear
      )
      drawRoundRect(
          color = config.cutoutStrokeColor,
          topLeft = topLeft,
          size = frameSize,
          cornerRadius = corner,
          style = Stroke(width = config.cutoutStrokeWidth.toPx())
      )
    }
  )
}
