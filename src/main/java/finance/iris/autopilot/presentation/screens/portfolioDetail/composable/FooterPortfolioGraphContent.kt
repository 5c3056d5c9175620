/*
 * Draws the row of selectable performance spans under the portfolio graph, with a white fade over
 * each edge. The span list is built from the state's available performances. Tapping a capsule
 * sends an UpdatePerformance intent through onProceed. The selected capsule is the one matching
 * currentPerformance. An effect scrolls the row to that capsule each time the list is rebuilt.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio.PortfolioPerformanceSpan
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState

@Composable
fun FooterPortfolioGraphContent(
    modifier: Modifier,
    performanceUiState: PerformanceUiState,
    onProceed: (ReviewPortfolioIntent) -> Unit,
) {
    // May be null, and then no capsule is shown as selected and the row is not scrolled.
    val performance = performanceUiState.currentPerformance
    // Recomputed only when performanceUiState changes, so recomposition from other causes reuses
    // the same list and does not restart the scroll effect below.
    val spanCapsules = remember(performanceUiState) {
        // Every available performance becomes an enabled capsule, in the order and with any
        // repeats that getAvailablePerformance returns.
        val capsuleSpan = performanceUiState.getAvailablePerformance().map { it.span to true }
        val span = setOf(
            PortfolioPerformanceSpan.ONE_WEEK,
            PortfolioPerformanceSpan.ONE_MONTH,
            PortfolioPerformanceSpan.THREE_MONTH,
            PortfolioPerformanceSpan.YTD,
            PortfolioPerformanceSpan.ONE_YEAR,
            PortfolioPerformanceSpan.ALL_TIME,
        )
        // With fewer than three available spans, the six fixed spans are shown instead, and only
        // the available ones are enabled. For example, if only ONE_WEEK and YTD are available, six
        // capsules appear with just those two enabled. An empty list gives six disabled capsules.
        // With three or more, only the available spans appear.
        if (capsuleSpan.size < 3) {
            span.map { spanItem ->
                val isAvailable = capsuleSpan.any { it.first == spanItem }
                spanItem to isAvailable
            }
        } else {
            capsuleSpan
        }
    }
    val listState = rememberLazyListState()
    // Keyed on spanCapsules, so the row is scrolled back to the selection each time the span list is
    // rebuilt.
    LaunchedEffect(spanCapsules) {
        try {
            val selectedSpan = performance?.span
            if (spanCapsules.isNotEmpty() && selectedSpan != null) {
                val listOfSpan = spanCapsules.map { it.first }
                // indexOf gives -1 when the selected span has no capsule, and the row then scrolls
                // to the first item.
                val selectedIndex = listOfSpan.indexOf(selectedSpan)
                listState.scrollToItem(if (selectedIndex != -1) selectedIndex else 0)
            }
        } catch (e: Exception) {
            // Any exception from the lookup or the scroll is logged under this composable's tag,
            // and the effect ends without rethrowing.
            logE("FooterPortfolioGraphContent", e.message.toString())
        }
    }
    LaunchedEffect(Unit) {
        // Only reads the state; nothing else happens here
        performanceUiState
    }

    ConstraintLayout(modifier = modifier.fillMaxWidth()) {

        val (performanceStatusReference, leadingGradientReference, trailingGradientReference) = createRefs()

        // The row is constrained to all four parent edges, so it sets the layout's height, and the
        // two gradient boxes are sized against it.
        LazyRow(
            modifier = Modifier.constrainAs(performanceStatusReference) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each pair is split into the span and its enabled flag. A disabled capsule still gets
            // the same onTapped callback.
            items(spanCapsules) { (span, isEnabled) ->
                SpanCapsule(
                    span = span,
                    isSelected = performance?.span == span,
                    onTapped = {
                        onProceed(ReviewPortfolioIntent.UpdatePerformance(span))
                    },
                    isEnabled = isEnabled
                )
            }
        }

        // A 40dp fade from white to transparent on the start edge. fillToConstraints stretches its
        // height to match the row. It is declared after the LazyRow, so it draws over capsules
        // that scroll under that edge.
        Box(
            modifier = Modifier
                .constrainAs(leadingGradientReference) {
                    start.linkTo(parent.start)
                    top.linkTo(performanceStatusReference.top)
                    bottom.linkTo(performanceStatusReference.bottom)
                    height = Dimension.fillToConstraints
                }
                .size(40.dp)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color.White,
                            Color.Transparent
                        )
                    )
                )
        )
        // Mirrors the leading fade on the end edge, running from transparent to white.
        Box(
            modifier = Modifier
                .constrainAs(trailingGradientReference) {
                    end.linkTo(parent.end)
                    top.linkTo(performanceStatusReference.top)
                    bottom.linkTo(performanceStatusReference.bottom)
                    height = Dimension.fillToConstraints
                }
                .size(40.dp)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color.Transparent,
                            Color.White
                        )
                    )
                )
        )
    }
}
