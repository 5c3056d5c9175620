/*
 * Holds a line colour, a background colour and whether the line is shown, marked @Stable for
 * Compose.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
internal data class TradingStateColors(
    val lineColor: Color,
    val backgroundColor: Color,
    val isLineEnabled: Boolean
)
