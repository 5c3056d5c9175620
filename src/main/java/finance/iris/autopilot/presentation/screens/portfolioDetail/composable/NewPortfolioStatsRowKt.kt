/*
 * Renders a horizontally scrolling row of portfolio stat cells, with dividers between them and
 * arrow hints at each edge. NewPortfolioStatsRow reads the performance stats and the review access
 * state and builds five candidate orderings of the same cells. It passes the ordering that matches
 * the review view option to NewPerformanceStatsContent. That composable owns the LazyRow scroll
 * state and derives both arrow visibilities from its layout info, so the arrows update on scroll
 * without any extra state.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.remoteConfig.ReviewPilotViewOption
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Each cell is a composable that takes a Modifier, and the row always passes a bare Modifier; the
 * list order is the on-screen order from start to end.
 */
@Composable
fun NewPerformanceStatsContent(items: List<@Composable (Modifier) -> Unit>) {
    val listState = rememberLazyListState()

    val lazyListStateReader by remember {
        // True when every item is laid out in the viewport at once, including an empty row where
        // both counts are zero. It drives the left arrow, so that arrow shows whenever any item is
        // off screen, not only when the row is scrolled away from its start.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            layoutInfo.totalItemsCount == layoutInfo.visibleItemsInfo.size
        }
    }

    // True once the last item is fully inside the viewport
    val lazyListStateWriter by remember(items) {
        // Keyed on items because the lambda captures items.lastIndex, which is not snapshot state;
        // without the key, a new list would still be compared against the old last index. A null
        // last item, as in an empty row, counts as being at the end and hides the right arrow.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            // Example: with 4 items, a last visible item at index 3 with offset 300 and size 80
            // against a viewportEndOffset of 390 gives 380 ≤ 390, so the right arrow hides; at
            // offset 320 it would give 400 and the arrow would show.
            lastVisibleItem == null ||
                (lastVisibleItem.index == items.lastIndex &&
                    lastVisibleItem.offset + lastVisibleItem.size <= layoutInfo.viewportEndOffset)
        }
    }

    // The fixed 52dp height keeps the row, and the vertically centred arrows over it, the same
    // size whatever the cells contain.
    Box(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.padding_medium))
            .height(52.dp)
            .fillMaxWidth(),
    ) {
        // Drawn before the arrows inside the Box, so the arrows overlay the scrolling cells rather
        // than taking up space beside them.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.padding_medium)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each divider lives inside its cell's list item rather than being a separate item, so
            // totalItemsCount equals items.size and the lastIndex checks above stay valid.
            itemsIndexed(items) { index, item ->
                item(Modifier)
                // Example: three cells get dividers after indices 0 and 1 only; the 24dp
                // horizontal padding on each side makes each gap 49dp wide, including the 1dp
                // line.
                if (index < items.lastIndex) {
                    VerticalDivider(
                        modifier = Modifier
                            .height(24.dp)
                            .padding(horizontal = 24.dp),
                        thickness = 1.dp,
                        color = APColor.paletteY,
                    )
                }
            }
        }
        // The arrow is aligned to the start edge, and AnimatedVisibility animates it in and out as
        // the derived flag flips; its null contentDescription makes it decorative.
        AnimatedVisibility(
            visible = !lazyListStateReader,
            modifier = Modifier.align(Alignment.CenterStart),
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = null,
            )
        }

        // Mirrors the left arrow but is driven by the end-of-list check, so one arrow can hide
        // while the other stays.
        AnimatedVisibility(
            visible = !lazyListStateWriter,
            modifier = Modifier.align(Alignment.CenterEnd),
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
            )
        }
    }
}

/**
 * Chooses which stat cells appear, and in what order, from the stats state, the access flag and
 * the review view option; every branch renders through the same content composable.
 */
@Composable
fun NewPortfolioStatsRow(
    state: PerformanceStatsState,
    reviewUiState: ReviewPortfolioUiState,
    onProceedIntent: (Any) -> Unit,
) {
    // Each cell composable here only places a Box with the modifier it is given, so the lists
    // differ only in which cells they include and in their order.
    val performanceStatItem: @Composable (Modifier) -> Unit = { modifier ->
        Box(modifier = modifier)
    }
    // The optional stat is the trade delay, shown when known; the metadata stat is the performance
    // type, listed last for actual performance. The primary and secondary stats are AUM and the
    // number autopiloting.
    val showsOptionalStat = state.tradeDelayTime != null
    val showsMetadataLast = state.isActualPerformanceType
    val performanceMetadata = state.performanceType
    val visibility = state.visibility
    val isSecondaryStatVisible = visibility.shouldShowNAutopiloting
    val isPrimaryStatVisible = visibility.shouldShowAum
    // Null when no trade delay is known, so every list below adds it only behind a null check.
    val optionalStatItem: (@Composable (Modifier) -> Unit)? = if (showsOptionalStat) {
        { modifier -> Box(modifier = modifier) }
    } else {
        null
    }
    val metadataStatItem: @Composable (Modifier) -> Unit = { modifier ->
        Box(modifier = modifier)
    }
    val reviewStatItem: @Composable (Modifier) -> Unit = { modifier ->
        Box(modifier = modifier)
    }
    val primaryStatItem: @Composable (Modifier) -> Unit = { modifier ->
        Box(modifier = modifier)
    }
    val secondaryStatItem: @Composable (Modifier) -> Unit = { modifier ->
        Box(modifier = modifier)
    }
    val effectiveAccess = reviewUiState.effectiveAccess

    // With access, the list is performance, then optional, then review and metadata in an order
    // set by showsMetadataLast. Example: delay known, type set and actual performance give
    // performance, optional, review, metadata. Without access, this list and the three after it
    // hold only the primary and secondary stats and may be empty.
    val baselineItems: List<@Composable (Modifier) -> Unit> = if (effectiveAccess.isAccessible) {
        val items = arrayListOf<@Composable (Modifier) -> Unit>()
        items.add(performanceStatItem)
        if (optionalStatItem != null) {
            items.add(optionalStatItem)
        }
        // A null performance type drops the metadata cell even when showsMetadataLast is true.
        if (performanceMetadata == null) {
            items.add(reviewStatItem)
        } else if (showsMetadataLast) {
            items.add(reviewStatItem)
            items.add(metadataStatItem)
        } else {
            items.add(metadataStatItem)
            items.add(reviewStatItem)
        }
        items
    } else {
        buildList<@Composable (Modifier) -> Unit> {
            if (isPrimaryStatVisible) {
                add(primaryStatItem)
            }
            if (isSecondaryStatVisible) {
                add(secondaryStatItem)
            }
        }
    }

    val statsItems: ArrayList<@Composable (Modifier) -> Unit>
    // With access, the metadata cell goes either right after the optional cell or at the very end,
    // never both, because the two showsMetadataLast conditions exclude each other. Example: no
    // delay, type set, not actual and both visibility flags on give performance, metadata,
    // primary, secondary, review.
    if (effectiveAccess.isAccessible) {
        statsItems = arrayListOf()
        statsItems.add(performanceStatItem)
        if (optionalStatItem != null) {
            statsItems.add(optionalStatItem)
        }
        if (!showsMetadataLast && performanceMetadata != null) {
            statsItems.add(metadataStatItem)
        }
        if (isPrimaryStatVisible) {
            statsItems.add(primaryStatItem)
        }
        if (isSecondaryStatVisible) {
            statsItems.add(secondaryStatItem)
        }
        statsItems.add(reviewStatItem)
        if (showsMetadataLast && performanceMetadata != null) {
            statsItems.add(metadataStatItem)
        }
    } else {
        statsItems = arrayListOf()
        if (isPrimaryStatVisible) {
            statsItems.add(primaryStatItem)
        }
        if (isSecondaryStatVisible) {
            statsItems.add(secondaryStatItem)
        }
    }

    val graphAndStatsItems: ArrayList<@Composable (Modifier) -> Unit>
    // This list drops the performance cell and shows metadata only when it would be listed last,
    // placing it between the optional and secondary cells; review always closes the list.
    if (effectiveAccess.isAccessible) {
        graphAndStatsItems = arrayListOf()
        if (isPrimaryStatVisible) {
            graphAndStatsItems.add(primaryStatItem)
        }
        if (optionalStatItem != null) {
            graphAndStatsItems.add(optionalStatItem)
        }
        if (showsMetadataLast && performanceMetadata != null) {
            graphAndStatsItems.add(metadataStatItem)
        }
        if (isSecondaryStatVisible) {
            graphAndStatsItems.add(secondaryStatItem)
        }
        graphAndStatsItems.add(reviewStatItem)
    } else {
        graphAndStatsItems = arrayListOf()
        if (isPrimaryStatVisible) {
            graphAndStatsItems.add(primaryStatItem)
        }
        if (isSecondaryStatVisible) {
            graphAndStatsItems.add(secondaryStatItem)
        }
    }

    val graphBehindTapsItems: ArrayList<@Composable (Modifier) -> Unit>
    // Built with the same conditions and order as statsItems, for both access cases.
    if (effectiveAccess.isAccessible) {
        graphBehindTapsItems = arrayListOf()
        graphBehindTapsItems.add(performanceStatItem)
        if (optionalStatItem != null) {
            graphBehindTapsItems.add(optionalStatItem)
        }
        if (!showsMetadataLast && performanceMetadata != null) {
            graphBehindTapsItems.add(metadataStatItem)
        }
        if (isPrimaryStatVisible) {
            graphBehindTapsItems.add(primaryStatItem)
        }
        if (isSecondaryStatVisible) {
            graphBehindTapsItems.add(secondaryStatItem)
        }
        graphBehindTapsItems.add(reviewStatItem)
        if (showsMetadataLast && performanceMetadata != null) {
            graphBehindTapsItems.add(metadataStatItem)
        }
    } else {
        graphBehindTapsItems = arrayListOf()
        if (isPrimaryStatVisible) {
            graphBehindTapsItems.add(primaryStatItem)
        }
        if (isSecondaryStatVisible) {
            graphBehindTapsItems.add(secondaryStatItem)
        }
    }

    // Ignores the access and visibility flags: review always leads, so this list is never empty,
    // and it is followed by the optional cell and the last-listed metadata cell.
    val graphItems = arrayListOf<@Composable (Modifier) -> Unit>()
    graphItems.add(reviewStatItem)
    if (optionalStatItem != null) {
        graphItems.add(optionalStatItem)
    }
    if (showsMetadataLast && performanceMetadata != null) {
        graphItems.add(metadataStatItem)
    }

    // Only the list for the current option is rendered; the other four are built on each
    // recomposition and then discarded.
    when (reviewUiState.reviewPilotViewOption) {
        ReviewPilotViewOption.BASELINE -> NewPerformanceStatsContent(items = baselineItems)
        ReviewPilotViewOption.STATS -> NewPerformanceStatsContent(items = statsItems)
        ReviewPilotViewOption.GRAPH_AND_STATS -> NewPerformanceStatsContent(items = graphAndStatsItems)
        ReviewPilotViewOption.GRAPH_BEHIND_TAPS -> NewPerformanceStatsContent(items = graphBehindTapsItems)
        ReviewPilotViewOption.GRAPH -> NewPerformanceStatsContent(items = graphItems)
    }
}
