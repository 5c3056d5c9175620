package finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tap handler for the recap pager. Each tap launches its own coroutine in coroutineScope, so
 * invoke returns without waiting.
 */
internal class RecapPagerTapListener(
    private val pointerInputScope: PointerInputScope,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val pageItems: ArrayList<@Composable (() -> Unit)?>
) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        coroutineScope.launch {
            // The width is read at tap time, so it reflects the current layout size.
            // Left third goes back, middle third does nothing, right third goes forward, as in
            // StoryPager.
            val width = pointerInputScope.size.width
            when {
                offset.x < width / 3 ->
                    pagerState.animateScrollToPage((pagerState.currentPage - 1).coerceAtLeast(0))
                offset.x <= width * 2 / 3 -> Unit
                else ->
                    pagerState.animateScrollToPage((pagerState.currentPage + 1).coerceAtMost(pageItems.size - 1))
            }
        }
    }
}
