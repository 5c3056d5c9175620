/*
 * Decides which performance stats the portfolio review screen shows and how they split into pager
 * pages. Each stat is wrapped as a RowScope lambda that takes a Modifier, so the pager decides
 * where it goes. The lambdas are built first. They are then grouped into pages, a list of lists,
 * according to resolvedViewOption and whether effectiveAccess is accessible. When access is
 * locked, every view option except GRAPH falls back to one page holding only the AUM and
 * nAutopiloting stats that visibility allows. RiskScoreStat renders the risk score and, when
 * enabled, sends an intent that opens the risk level sheet.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.toLabel
import kotlin.math.roundToInt

import finance.iris.autopilot.domain.base.models.remoteConfig.ReviewPilotViewOption
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState

@Composable
fun PerformanceStatsRow(
    state: PerformanceStatsState,
    reviewUiState: ReviewPortfolioUiState,
    topPadding: Float,
    onProceedIntent: (ReviewPortfolioIntent) -> Unit
) {
    // This is a composable lambda rather than a String because stringResource may only be called
    // during composition; with no title it falls back to the all-time text.
    val label: @Composable () -> String = { state.currentPerformanceTitle ?: stringResource(R.string.all_time) }
    // Remembered per state, this lambda returns the rounded performance as text, so 12.6 gives
    // "13", and it gives an empty string when currentPerformance or its performance is null.
    val performanceValue = remember(state) { { state.currentPerformance?.performance?.roundToInt()?.toString().orEmpty() } }
    // The percent sign shows only when the current span has a label.
    val performanceSubtitle = remember(state) {
        { if (state.currentPerformance?.span?.toLabel().isNullOrBlank()) "" else "%" }
    }
    // The stats open their information sheets only while the content is accessible.
    val isEnabled = reviewUiState.effectiveAccess.isAccessible
    // The label, value and subtitle are passed as lambdas and are evaluated inside
    // PerformanceChangeStat, not here.
    val portfolioChange: @Composable RowScope.(Modifier) -> Unit = { modifier ->
        PerformanceChangeStat(
            label,
            performanceValue,
            performanceSubtitle,
            state,
            onProceedIntent,
            reviewUiState,
            modifier,
            isEnabled,
        )
    }
    val isAutopilotTeam = state.isAutopilotTeam
    val performanceType = state.performanceType
    val isActualPerformanceType = state.isActualPerformanceType
    val shouldShowNAutopiloting = state.visibility.shouldShowNAutopiloting
    val shouldShowAum = state.visibility.shouldShowAum

    // This slot is null for non-team users. BASELINE drops it through listOfNotNull, and the other
    // options check for null before adding it.
    val performanceGraph: (@Composable RowScope.(Modifier) -> Unit)? =
        if (isAutopilotTeam) {
            { modifier ->
                PerformanceStatsItems(0, state, onProceedIntent, modifier, isEnabled)
            }
        } else {
            null
        }
    // The four PerformanceStatsItems slots differ only in the index from 0 to 3 passed first; this
    // one uses 1.
    val performanceStats: @Composable RowScope.(Modifier) -> Unit = { modifier ->
        PerformanceStatsItems(1, state, onProceedIntent, modifier, isEnabled)
    }
    // riskScoreStatSlot returns a slot lambda that is applied to the modifier at once; it receives
    // reviewUiState instead of isEnabled.
    val reviewSection: @Composable RowScope.(Modifier) -> Unit = { modifier ->
        riskScoreStatSlot(state, reviewUiState, onProceedIntent)(modifier)
    }

    val aumStat: @Composable RowScope.(Modifier) -> Unit = { modifier ->
        PerformanceStatsItems(2, state, onProceedIntent, modifier, isEnabled)
    }
    val nAutopilotingStat: @Composable RowScope.(Modifier) -> Unit = { modifier ->
        PerformanceStatsItems(3, state, onProceedIntent, modifier, isEnabled)
    }

    val lock = reviewUiState.effectiveAccess
    // Each branch builds pages, where the outer list holds pages and each inner list holds the
    // slots drawn on one page.
    when (reviewUiState.resolvedViewOption) {
        ReviewPilotViewOption.BASELINE -> {
            val pages =
                if (lock.isAccessible) {
                    // With no performanceType there is a single page. For a non-actual type,
                    // performanceStats joins the first page and the review gets a page of its own.
                    // For an actual type, the review stays on page one and performanceStats moves
                    // to page two. For example, a team user with an actual type gets [change,
                    // graph, review] and then [stats].
                    when {
                        performanceType == null -> {
                            listOf(
                                listOfNotNull(
                                    portfolioChange,
                                    performanceGraph,
                                    reviewSection
                                )
                            )
                        }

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
                    // Locked access gives one page, which is empty when both visibility flags are
                    // false.
                    listOf(
                        buildList {
                            if (shouldShowAum) add(aumStat)
                            if (shouldShowNAutopiloting) add(nAutopilotingStat)
                        }
                    )
                }
            // BASELINE and GRAPH pass false, true to the pager; the other options pass true,
            // false.
            PerformanceStatsPager(pages, false, true, topPadding)
        }

        ReviewPilotViewOption.STATS -> {
            val pages =
                if (lock.isAccessible) {
                    // The first page always starts with portfolioChange and ends with
                    // reviewSection. performanceStats lands here only for a non-actual type, on
                    // the second page for an actual type, and nowhere when the type is null.
                    val stats = buildList {
                        add(portfolioChange)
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
                    // The second page is added only if it has slots. A non-team user with
                    // nAutopiloting hidden and a non-actual or null type therefore gets a single
                    // page.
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

        // Unlike STATS, the first page here has no portfolioChange and never holds the non-actual
        // performanceStats.
        ReviewPilotViewOption.GRAPH_AND_STATS -> {
            val pages =
                if (lock.isAccessible) {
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

        // This builds the same pages as STATS under the names behindTapBlur and behindTapVisible,
        // and it passes the same pager flags.
        ReviewPilotViewOption.GRAPH_BEHIND_TAPS -> {
            val pages =
                if (lock.isAccessible) {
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

        // GRAPH ignores the access lock and always yields one page. filterNotNull drops the graph
        // for non-team users and drops performanceStats unless the type is actual and non-null.
        ReviewPilotViewOption.GRAPH -> {
            val pages =
                listOf(
                    listOf(
                        reviewSection,
                        performanceGraph,
                        performanceStats.takeIf {
                            isActualPerformanceType && performanceType != null
                        }
                    ).filterNotNull()
                )
            PerformanceStatsPager(pages, false, true, topPadding)
        }
    }
}

/** Risk score stat; a click opens the risk level information. */
@Composable
internal fun RiskScoreStat(
    state: PerformanceStatsState,
    onProceedIntent: (ReviewPortfolioIntent) -> Unit,
    modifier: Modifier,
    isEnabled: Boolean,
) {
    // takeIf turns onClick into null when the stat is disabled; a null risk is sent to the sheet
    // as an empty string.
    PerformanceStat(
        title = stringResource(R.string.lbl_risk_score),
        value = state.risk,
        modifier = modifier,
        subtitle = null,
        onClick = {
            onProceedIntent(
                ReviewPortfolioIntent.SelectInformationReviewBottomSheet(
                    InformationReviewPilotState.RiskLevel(state.risk.orEmpty())
                )
            )
        }.takeIf { isEnabled },
        titleStyle = APFont.labelLarge.copy(color = APColor.paletteM, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center),
    )
}
