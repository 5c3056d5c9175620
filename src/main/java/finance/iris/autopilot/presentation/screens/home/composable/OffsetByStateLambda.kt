/*
 * Maps a numeric state to a vertical pixel offset scaled by a fixed factor; the density argument
 * is not used.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class OffsetByStateLambda(
    private val offsetState: State<Number>,
    private val offsetFactor: Float
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // The value is truncated toward zero, so a state of 10.7 with a factor of 2 gives 21.
        val factor = offsetState.value.toFloat() * offsetFactor
        // Vertical offset only
        return IntOffset(0, factor.toInt())
    }
}
