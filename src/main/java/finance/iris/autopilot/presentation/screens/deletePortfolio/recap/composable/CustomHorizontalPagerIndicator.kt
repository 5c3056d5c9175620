/*
 * Draws one horizontal progress bar per pager page from a PagerState, in the style of story
 * progress bars. Each bar's fill is animated toward a target taken from the current page and its
 * scroll offset, so earlier bars stay filled and the next bar fills as the user swipes toward it.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    activeColor: Color,
    inactiveColor: Color,
    indicatorHeight: Dp = 4.dp,
) {
    val totalPages = pagerState.pageCount

    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = indicatorHeight / 2),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Each pass calls animateFloatAsState once per page, so the calls stay in the same order
        // while the page count does not change.
        for (index in 0 until totalPages) {
            // The current page and every earlier page get 1. Only the next page gets the swipe
            // fraction, clamped to 0..1. For example, at currentPage 2 with offset 0.4, bars 0–2
            // are full, bar 3 is 0.4 full and the rest are empty.
            val progress by animateFloatAsState(
                targetValue = when {
                    pagerState.currentPage + 1 == index -> (pagerState.currentPageOffsetFraction.coerceIn(0f, 1f))
                    pagerState.currentPage + 1 > index -> 1f
                    else -> 0f
                }, label = "progress"
            )

            // Every bar takes an equal share of the width through weight. Its height is fixed at
            // 4.dp, so indicatorHeight only sets the gaps and the side padding.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(4.dp)
                    .background(inactiveColor)
            ) {
                // The inner box is the active fill, drawn over the inactive track at a width
                // fraction of progress.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(progress)
                        .background(activeColor)
                )
            }
            // The gap is skipped after the last bar so the row ends flush with its padding.
            if (index < totalPages - 1){
                Spacer(Modifier.width(indicatorHeight))
            }
        }
    }
}
