/*
 * Casts its argument according to variant and either stores an Int derived from it in the shared
 * state or reads that state back. Variants 0, 3 and 4 record a layout width, 1 and 8 a height, and
 * 2, 5 and 6 the raw Int; 7 builds an offset, and any other value delegates to PortfoliosWidget.
 */
package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget

/**
 * Lambda that reads or updates [state], selected by [variant].
 */
class IntStateUpdateLambda(
    val state: MutableIntState,
    val variant: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        when (variant) {
            0 -> {
                state.intValue = (p1 as LayoutCoordinates).size.width
                Unit
            }
            1 -> {
                state.intValue = (p1 as IntSize).height
                Unit
            }
            2 -> {
                state.intValue = p1 as Int
                Unit
            }
            3 -> {
                state.intValue = (p1 as LayoutCoordinates).size.width
                Unit
            }
            4 -> {
                state.intValue = (p1 as LayoutCoordinates).size.width
                Unit
            }
            5 -> {
                state.intValue = p1 as Int
                Unit
            }
            6 -> {
                state.intValue = p1 as Int
                Unit
            }
            7 -> {
                // Read-only: p1 is ignored and the stored value becomes the vertical offset, so it
                // reflects whatever a writing variant stored last.
                IntOffset(
                    x = 0,
                    y = state.intValue,
                )
            }
            8 -> {
                state.intValue = (p1 as LayoutCoordinates).size.height
                Unit
            }
            else -> PortfoliosWidget.setPortfolioIndex(state, p1 as Int)
        }
}
