/*
 * Section heights in pixels; zero marks a height DimensionLambda has not yet recorded.
 */
package finance.iris.autopilot.presentation.common.drag

import androidx.compose.runtime.Stable

@Stable
data class ExpandableDimensions(
    val unexpandedHeight: Int = 0,
    val expandedHeight: Int = 0,
    val visibleHeight: Int = 0,
    val navigationBarHeight: Int = 0
)
