/*
 * Shows pages of performance stats in a horizontal pager, each page built by PagerRowContent from
 * one list of slot lambdas. Page dots sit below the pager, tied to the same pager state.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.dots.PagerDotIndicator

/**
 * Each entry of pages is one page. topPadding is a plain Float converted to dp for the column's
 * top padding.
 */
@Composable
fun PerformanceStatsPager(
    pages: List<List<@Composable RowScope.(Modifier) -> Unit>>,
    bordered: Boolean,
    highlighted: Boolean,
    topPadding: Float
) {

    // The page count is supplied as a lambda reading pages.size, so the pager's count follows the
    // list it is given.
    val pagerState = rememberPagerState {
        pages.size
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = topPadding.dp),
        verticalArrangement = Arrangement.spacedBy(
            space = dimensionResource(R.dimen.padding_small)
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // PagerRowContent receives the whole pages list plus the current index rather than a
        // single page.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(1f),
            pageSpacing = 4.dp,
        ) { page ->
            PagerRowContent(
                bordered = bordered,
                highlighted = highlighted,
                pageContents = pages,
                page = page,
            )
        }

        // Page dots only when there is more than one page
        if (pages.size > 1) {
            PagerDotIndicator(pagerState, 6.dp, activeColor = Color.Black)
        }
    }
}
