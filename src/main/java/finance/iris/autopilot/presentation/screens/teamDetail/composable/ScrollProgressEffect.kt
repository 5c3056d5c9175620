/*
 * Turns the list's scroll position into a collapse progress from 0 to 1, written to offsetState.
 * It measures against the header height held in scrollIndex, and it suspends until its coroutine
 * is cancelled.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun ScrollProgressEffect(
    listState: LazyListState,
    scrollIndex: MutableIntState,
    offsetState: MutableFloatState
) {
    snapshotFlow { listState.firstVisibleItemScrollOffset }
        .collectLatest { itemScrollOffset ->
            val progress = if (listState.firstVisibleItemIndex == 0) {
                // Gives the header pixels still on screen: with height 200 and offset 180 this is
                // 20, rawProgress 0.1, 10 percent, so progress (20 - 10) / 20 = 0.5.
                val scrollOffset =  maxOf(0, scrollIndex.intValue - itemScrollOffset)

                // Remaining share in percent; rises from 0 to 1 once it drops below 20
                val rawProgress = scrollOffset.toFloat() / scrollIndex.intValue

                ((20f - minOf(20f, (rawProgress * 100f).coerceIn(0f, 100f))) / 20f)
            } else {
                1f // Once past the first item, always stay "collapsed"
            }
            offsetState.floatValue = progress
        }
}
