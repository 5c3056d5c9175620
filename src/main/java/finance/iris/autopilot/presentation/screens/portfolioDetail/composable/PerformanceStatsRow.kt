package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import finance.iris.autopilot.domain.base.models.remoteConfig.ReviewPilotViewOption
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState

/**
 * Builds the pager pages from the resolved view option. Each inner list is one page, and each
 * entry is a slot that takes a Modifier.
 */
@Composable
fun PerformanceStatsRow(
    state: PerformanceStatsState,
    reviewUiState: ReviewPortfolioUiState,
    topPadding: Float,
    onProceedIntent: (ReviewPortfolioIntent) -> Unit
) {
    val label = { state.performanceLabel() }
    // remember(state) keeps these lambdas the same instance while state is unchanged, so
    // recomposition does not hand the stat new arguments. The label lambda is rebuilt every time.
    val performanceValue = remember(state) { { state.performanceValue() } }
    val performanceSubtitle = remember(state) { { state.performanceSubtitle() } }
    val portfolioChange: @Composable RowScope.(Modifier) -> Unit = { modifier ->
        PerformanceChangeStat(
            label,
            performanceValue,
            performanceSubtitle,
            state,
            onProceedIntent,
            reviewUiState,
            modifier
        )
    }
    val isAutopilotTeam = state.isAutopilotTeam
    val performanceType = state.performanceType
    val isActualPerformanceType = state.isActualPerformanceType
    val shouldShowNAutopiloting = state.visibility.shouldShowNAutopiloting
    val shouldShowAum = state.visibility.shouldShowAum

    // This is null outside the team. listOfNotNull and the null checks below drop the graph slot
    // from every page.
    val performanceGraph: (@Composable RowScope.(Modifier) -> Unit)? =
        if (isAutopilotTeam) {
            { modifier ->
                PerformanceGraph(
                    state = state,
                    onProceedIntent = onProceedIntent,
                    modifier = modifier
                )
            }
        } else {
            null
        }
    val performanceStats: @Composable RowScope.(Modifier) -> Unit = { modifier ->
        PerformanceStatsItems(
            state = state,
            onProceedIntent = onProceedIntent,
            modifier = modifier
        )
    }
    val reviewSection: @Composable RowScope.(Modifier) -> Unit = { modifier ->
        ReviewPortfolioSection(
            state = state,
            reviewUiState = reviewUiState,
            onProceedIntent = onProceedIntent,
            modifier = modifier
        )
    }

    val aumStat: @Composable RowScope.(Modifier) -> Unit = { modifier ->
        AumStat(
            state = state,
            onProceedIntent = onProceedIntent,
            modifier = modifier
        )
    }
    val nAutopilotingStat: @Composable RowScope.(Modifier) -> Unit = { modifier ->
        NAutopilotingStat(
            state = state,
            onProceedIntent = onProceedIntent,
            modifier = modifier
        )
    }

    // In every option except GRAPH, an inaccessible lock replaces all pages with one page holding
    // only AUM and N-autopiloting. That page is empty when both flags are false.
    val lock = reviewUiState.effectiveAccess
    when (reviewUiState.resolvedViewOption) {
        ReviewPilotViewOption.BASELINE -> {
            val pages =
                if (lock.isAccessible) {
                    when {
                        // With no performance type, performanceStats is left out entirely and
                        // everything fits on one page.
                        performanceType == null -> {
                            listOf(
                                listOfNotNull(
                                    portfolioChange,
                                    performanceGraph,
                                    reviewSection
                                )
                            )
                        }

                        // Non-actual stats share page one and push the review section to page two.
                        // Actual stats take page two alone.
                        !isActualPerformanceType -> {
                            listOf(
                                listOfNotNull(
                                    portfolioChange,
                                    performanceGraph,
                                    performanceStats
                                ),
                                listOf(reviewSection)
                            )
                        }

                        else -> {
                            listOf(
                                listOfNotNull(
                                    portfolioChange,
                                    performanceGraph,
                                    reviewSection
                                ),
                                listOf(performanceStats)
                            )
                        }
                    }
                } else {
                    listOf(
                        buildList {
                            if (shouldShowAum) add(aumStat)
                            if (shouldShowNAutopiloting) add(nAutopilotingStat)
                        }
                    )
                }
            // BASELINE and GRAPH pass false, true here, and the other options pass true, false.
            PerformanceStatsPager(pages, false, true, topPadding)
        }

        ReviewPilotViewOption.STATS -> {
            val pages =
                if (lock.isAccessible) {
                    // Page one always holds at least the change and the review section, so it is
                    // never empty.
                    val stats = buildList {
                        add(portfolioChange)
                        // performanceStats lands on exactly one page: page one for a non-actual
                        // type, page two for an actual type, and neither when the type is null.
                        if (!isActualPerformanceType && performanceType != null) {
                            add(performanceStats)
                        }
                        if (shouldShowAum) {
                            add(aumStat)
                        }
                        add(reviewSection)
                    }
                    val graph = buildList {
                        if (shouldShowNAutopiloting) {
                            add(nAutopilotingStat)
                        }
                        if (performanceGraph != null) {
                            add(performanceGraph)
                        }
                        if (isActualPerformanceType && performanceType != null) {
                            add(performanceStats)
                        }
                    }
                    buildList {
                        add(stats)
                        // The second page is added only when it has content, so the pager never
                        // ends on an empty page.
                        if (graph.isNotEmpty()) add(graph)
                    }
                } else {
                    listOf(
                        buildList {
                            if (shouldShowAum) add(aumStat)
                            if (shouldShowNAutopiloting) add(nAutopilotingStat)
                        }
                    )
                }
            PerformanceStatsPager(pages, true, false, topPadding)
        }

        ReviewPilotViewOption.GRAPH_AND_STATS -> {
            val pages =
                if (lock.isAccessible) {
                    // Unlike STATS, portfolioChange and non-actual stats never appear here. Page
                    // one starts with AUM and N-autopiloting before the review section.
                    val stats = buildList {
                        if (shouldShowAum) add(aumStat)
                        if (shouldShowNAutopiloting) add(nAutopilotingStat)
                        add(reviewSection)
                    }
                    val graph = buildList {
                        if (performanceGraph != null) add(performanceGraph)
                        if (isActualPerformanceType && performanceType != null) {
                            add(performanceStats)
                        }
                    }
                    buildList {
                        add(stats)
                        if (graph.isNotEmpty()) add(graph)
                    }
                } else {
                    listOf(
                        buildList {
                            if (shouldShowAum) add(aumStat)
                            if (shouldShowNAutopiloting) add(nAutopilotingStat)
                        }
                    )
                }
            PerformanceStatsPager(pages, true, false, topPadding)
        }

        ReviewPilotViewOption.GRAPH_BEHIND_TAPS -> {
            val pages =
                if (lock.isAccessible) {
                    // The pages are built the same way as in STATS.
                    val behindTapBlur = buildList {
                        add(portfolioChange)
                        if (!isActualPerformanceType && performanceType != null) {
                            add(performanceStats)
                        }
                        if (shouldShowAum) {
                            add(aumStat)
                        }
                        add(reviewSection)
                    }
                    val behindTapVisible = buildList {
                        if (shouldShowNAutopiloting) {
                            add(nAutopilotingStat)
                        }
                        if (performanceGraph != null) {
                            add(performanceGraph)
                        }
                        if (isActualPerformanceType && performanceType != null) {
                            add(performanceStats)
                        }
                    }
                    buildList {
                        add(behindTapBlur)
                        if (behindTapVisible.isNotEmpty()) add(behindTapVisible)
                    }
                } else {
                    listOf(
                        buildList {
                            if (shouldShowAum) add(aumStat)
                            if (shouldShowNAutopiloting) add(nAutopilotingStat)
                        }
                    )
                }
            PerformanceStatsPager(pages, true, false, topPadding)
        }

        // GRAPH ignores the lock, so the review section and graph show on a single page whatever
        // effectiveAccess says.
        ReviewPilotViewOption.GRAPH -> {
            val pages =
                listOf(
                    listOf(
                        reviewSection,
                        performanceGraph,
                        performanceStats.takeIf {
                            // Stats appear only for an actual type. Otherwise takeIf yields null
                            // and filterNotNull removes it.
                            isActualPerformanceType && performanceType != null
                        }
                    ).filterNotNull()
                )
            PerformanceStatsPager(pages, false, true, topPadding)
        }
    }
}
