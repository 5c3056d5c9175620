/*
 * Drives a carousel of order-animation pages that advances itself. User swiping is off, and each
 * page's completion callback scrolls the shared PagerState one page forward with a 500 ms tween.
 * Pages are sized from the available box so neighbours peek in at the sides. When the last page
 * finishes after a forward scroll, endAnimation is called; pagerChild's page count must not exceed
 * items.size, since each page indexes items directly.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep

import kotlinx.coroutines.launch

// Length of the scroll from one carousel page to the next, in milliseconds: half of
// ImageAnimation's default duration, the same as its check fade-in.
const val OrderAnimationDelayAnimation = 500L

@Composable
fun CarouselStocks(
    items: List<TimedOrderAnimationStep>,
    pagerChild: PagerState,
    shouldAdvance: Boolean,
    modifier: Modifier,
    endAnimation: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false
    ) {
        //total width in animation box
        // - (padding total)
        // - width item rest of the page
        val restPageSpace = 16.dp + 25.dp // padding + remaining space
        // Example: with maxWidth 360.dp the page width is 360 - 80 - 82 = 198.dp, and the 41.dp
        // content padding on each side lets the adjacent pages show.
        val widthPage =
            this.maxWidth - 80.dp - (restPageSpace * 2) // padding
        val heightPage = this.maxHeight - 80.dp // padding
        val animationItems = items
        // animate is true only for the current page and those before it, so a page starts its
        // animation once the pager reaches it; beyondViewportPageCount = 1 keeps one extra page
        // composed on each side beyond the visible ones.
        HorizontalPager(
            state = pagerChild,
            beyondViewportPageCount = 1,
            pageSize = PageSize.Fixed(widthPage),
            pageSpacing = 32.dp,
            modifier = modifier
                .height(heightPage)
                .width(this.maxWidth),
            contentPadding = PaddingValues(horizontal = restPageSpace),
            userScrollEnabled = false,
        ) { page ->
            PilotOrderAnimationStocks(
                item = animationItems[page],
                animate = page <= pagerChild.currentPage,
                modifier
                    .padding(16.dp)
                    .align(Alignment.Center)
            ) {
                // A one-page carousel never scrolls, so lastScrolledForward stays false and its
                // end goes to the middle branch, which scrolls only when shouldAdvance is true.
                if (pagerChild.lastScrolledForward && page == pagerChild.pageCount - 1) {
                    endAnimation()
                } else if (page == pagerChild.pageCount - 1) {
                    scope.launch {
                        if (shouldAdvance) {
                            pagerChild.animateScrollToPage(
                                pagerChild.currentPage + 1,
                                animationSpec = tween(durationMillis = OrderAnimationDelayAnimation.toInt())
                            )
                        }
                    }
                } else {
                    // Any earlier page advances to the next one once its own animation completes.
                    scope.launch {
                        pagerChild.animateScrollToPage(
                            pagerChild.currentPage + 1,
                            animationSpec = tween(durationMillis = OrderAnimationDelayAnimation.toInt())
                        )
                    }
                }
            }
        }
    }
}
