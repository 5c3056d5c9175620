package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Конфигурация для отрисовки оверлея и выреза камеры.
 */
data class CameraOverlayConfig(
    val overlayColor: Color = Black,
    val overlayAlpha: Float = 0.7f,
    val cutoutWidth: Dp = 366.dp,
    val cutoutHeight: Dp = 244.dp,
    val cutoutCornerRadius: Dp = 12.dp,
    val cutoutStrokeWidth: Dp = 0.dp,
    val cutoutStrokeColor: Color = White,
)
