/*
 * Holds a drag's start offset, distance and last velocity, each defaulting to zero.
 */
package finance.iris.autopilot.presentation.common.drag

import androidx.compose.runtime.Stable

@Stable
data class DragInfo(
    val startOffset: Float = 0f,
    val totalDistance: Float = 0f,
    val lastVelocity: Float = 0f
)
