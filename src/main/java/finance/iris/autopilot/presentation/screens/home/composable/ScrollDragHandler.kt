/*
 * Handles drag deltas for the home screen in two ways, chosen by an integer mode. The four
 * constructor slots are untyped, and each mode casts them to different types. In mode 0, the
 * deltas either pile up in an integer offset or are sent to a ScrollState. In any other mode, the
 * offset stored in HomeScrollViewModel is updated and the consumed amount is returned, with
 * damping past a limit.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import finance.iris.autopilot.common.clamped
import finance.iris.autopilot.presentation.screens.home.HomeScrollViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

/**
 * The meaning of receiver, limitState, draggingState and scrollState depends on mode, so each
 * caller must pass the types that the chosen branch casts to.
 */
class ScrollDragHandler(
    private val receiver: Any,
    private val limitState: State<*>,
    private val draggingState: MutableState<*>,
    private val scrollState: Any,
    private val mode: Int,
) : (Float) -> Any {
    /**
     * Mode 0 returns Unit. Any other mode returns the Float delta actually applied.
     */
    override fun invoke(offset: Float): Any = when (mode) {
        0 -> {
            val scope = receiver as CoroutineScope
            val isDragging = limitState as MutableState<Boolean>
            val offsetState = draggingState as MutableIntState
            val scroll = scrollState as ScrollState
            // While the flag is false, the delta is truncated to an Int and added to the offset
            // state. Once it is true, the delta becomes a real scroll launched in the given scope.
            if (!isDragging.value) {
                offsetState.intValue += offset.toInt()
            } else {
                scope.launch {
                    scroll.scrollBy(offset)
                }
            }
            Unit
        }
        else -> {
            val viewModel = receiver as HomeScrollViewModel
            val dragging = draggingState as State<Boolean>
            val scrollOffset = viewModel.currentScrollOffset
            val isDragging = dragging.value
            val limit = limitState as State<Float>
            val canScroll = scrollState as State<Boolean>

            // When not dragging and scrolling is not allowed, the new offset is passed to clamped
            // with the range from min(0, limit) to 0. The difference from the old offset is
            // reported as consumed.
            if (!isDragging && !canScroll.value) {
                val start = min(0f, limit.value)
                val end = 0f
                val newOffset = clamped((offset + scrollOffset), start, end)
                val consumed = newOffset - scrollOffset
                viewModel.scrollOffset = newOffset
                consumed
            } else {
                val newOffset = offset + scrollOffset
                // Past the limit, the delta is divided by log base 8 of the distance beyond the
                // limit. Example: at limit -100 and offset -100, a drag of -10 gives a distance of
                // 10 and a divisor of about 1.107, so the offset moves about -9.03. At a distance
                // of 64 the divisor is 2.
                if (newOffset < limit.value) {
                    // dampen the movement logarithmically beyond the limit
                    val diff = offset / (ln(max(2f, abs(limit.value - newOffset)).toDouble()) / ln(8.0)).toFloat()
                    viewModel.scrollOffset = scrollOffset + diff
                    diff
                } else {
                    // Within the limit the full delta is applied and reported as consumed.
                    viewModel.scrollOffset = newOffset
                    offset
                }
            }
        }
    }
}
