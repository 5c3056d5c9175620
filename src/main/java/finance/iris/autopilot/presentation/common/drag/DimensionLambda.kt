/*
 * Reports layout sizes into shared state or supplies an offset, depending on the kind it was built
 * with, so one function type can serve several modifier callbacks. For kinds 0 to 2 the captured
 * value must be a MutableState of ExpandableDimensions and the argument a LayoutCoordinates, and
 * the call returns Unit. For other kinds the captured value must be a Float Animatable and the
 * argument a Density, and the call returns an IntOffset. A mismatched type throws
 * ClassCastException at the cast.
 */
package finance.iris.autopilot.presentation.common.drag

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Kinds 0..2 record the measured height of one section once (while it is still 0);
 * any other kind offsets the content vertically by the animated value.
 */
class DimensionLambda(
    private val captured: Any,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(arg: Any): Any =
        when (kind) {
            0 -> {
                val state = captured as MutableState<ExpandableDimensions>
                val coordinates = arg as LayoutCoordinates
                val height = coordinates.size.height
                // The zero check makes the first nonzero height stick, so later remeasures such as
                // 300 after 240 leave 240 in place.
                if (state.value.unexpandedHeight == 0) {
                    state.value = state.value.copy(unexpandedHeight = height)
                }
                Unit
            }
            1 -> {
                val state = captured as MutableState<ExpandableDimensions>
                val coordinates = arg as LayoutCoordinates
                val height = coordinates.size.height
                if (state.value.expandedHeight == 0) {
                    state.value = state.value.copy(expandedHeight = height)
                }
                Unit
            }
            2 -> {
                val state = captured as MutableState<ExpandableDimensions>
                val coordinates = arg as LayoutCoordinates
                val height = coordinates.size.height
                if (state.value.visibleHeight == 0) {
                    state.value = state.value.copy(visibleHeight = height)
                }
                Unit
            }
            else -> {
                val animatable = captured as Animatable<Float, AnimationVector1D>
                val density = arg as Density
                // Truncates toward zero, so 12.7 becomes 12 and -3.9 becomes -3; x stays 0, so
                // only vertical movement results.
                IntOffset(0, animatable.value.toInt())
            }
        }
}
