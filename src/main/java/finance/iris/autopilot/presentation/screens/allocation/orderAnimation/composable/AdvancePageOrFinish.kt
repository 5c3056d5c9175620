/*
 * Supplies a zero-argument callback that ends a pager sequence on its last page and otherwise
 * schedules a delayed, animated scroll to the next page.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
class AdvancePageOrFinish(
    private val pagerState: PagerState,
    private val onFinished: () -> Unit,
    private val scope: CoroutineScope,
    private val duration: Float,
) : () -> Unit {

    override fun invoke() {
        if (pagerState.currentPage == pagerState.pageCount - 1) {
            onFinished()
        } else {
            scope.launch {
                // toLong truncates the millisecond duration, so 1200.9f waits 1200 ms; the next
                // page is computed from currentPage after the wait.
                delay(duration.toLong())
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}
