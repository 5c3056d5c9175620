/*
 * Holds a banner's styling choices as one immutable value, with defaults so callers override only
 * the fields they need.
 */
package finance.iris.autopilot.utils.domainHelper

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor

/**
 * The icon fields default to null, while the shape defaults to a circle and is nullable.
 */
data class BannerConfig(
    val primaryColor: Color = APColor.paletteG0,
    val backgroundColor: Color = Color.White,
    val trailingIcon: ImageVector? = null,
    val trailingIconColor: Color? = null,
    val mainIcon: Int? = null,
    val iconSize: Dp = 20.dp,
    val shape: RoundedCornerShape? = CircleShape,
    val isIcon:Boolean = true,
    val enableStroke:Boolean = false,
    val showLineDesign:Boolean = true
)
