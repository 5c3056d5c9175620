/*
 * Renders the portfolio performance block. It shows a header with an up or down arrow, an animated
 * percentage and a label, then a cumulative-performance graph for the selected span, an optional
 * simulated-performance entry and a footer. The header reads one remembered pair of label and
 * value. The graph's point callback overwrites that pair with the touched point's formatted date
 * and value, and restores the span description and overall performance when the selection carries
 * no value. Taps on the simulated entry and the footer go to the caller as ReviewPortfolioIntent
 * values.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.common.untilNowInMonths
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio.PortfolioPerformanceSpan as Spans
import finance.iris.autopilot.domain.base.models.portfolio.PerformanceKind
import finance.iris.autopilot.presentation.common.animation.NumberTicker
import finance.iris.autopilot.presentation.common.graph.PerformanceGraph
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.toDescription
import kotlin.time.Instant

/**
 * The modifier parameter styles only the header column, while the outer column always fills the
 * width.
 */
@Composable
fun portfolioGraphContent(
    performanceUiState: PerformanceUiState,
    onProceedIntent: (ReviewPortfolioIntent) -> Unit,
    hasChanged : Boolean,
    modifier: Modifier,
    instantMetadata: Instant?,
    simulatedBottomSheetMetadata: MainPortfolio.PerformanceMetadata?,
) {

    val currentPerformance = performanceUiState.currentPerformance
    // Keyed on currentPerformance, so choosing another span drops any scrubbed point and reseeds
    // the header with that span's description and performance. A null currentPerformance leaves
    // both halves of the pair null.
    val headerState = remember(performanceUiState.currentPerformance) {
        mutableStateOf(
            Pair(
                currentPerformance?.span?.toDescription(),
                currentPerformance?.performance
            )
        )
    }



    // Recomputed on each composition and read through a State, so the point callback below always
    // formats with the pattern for the span shown now. ONE_MONTH and ONE_YEAR add the weekday only
    // when instantMetadata is at most three months before now. With no metadata they fall back to
    // the plain month, day and year pattern, as a null span does.
    val datePattern by rememberUpdatedState(
        when (currentPerformance?.span) {
            Spans.DAY -> "MMM d, yyyy"


            Spans.ONE_MONTH, Spans.ONE_YEAR -> {
                instantMetadata?.let { periodUntilNowInMonths ->
                    if (periodUntilNowInMonths.untilNowInMonths() <= 3)
                        "E, MMM d yyyy"
                    else
                        "MMM d, yyyy"
                } ?: "MMM d, yyyy"
            }

            Spans.THREE_YEAR, Spans.YTD, Spans.ALL_TIME -> "E, MMM d yyyy"

            Spans.ONE_WEEK,
            Spans.THREE_MONTH,
            Spans.SIX_MONTH,
            Spans.TWO_YEAR,
            Spans.FIVE_YEAR,
            Spans.UNKNOWN,null, -> "MMM d, yyyy"

        }
    )






    // Builds the span-to-series map only when the performance holder object changes, computing
    // each series with getCumulativePerformance(100). If two entries share a span, associate keeps
    // the later one.
    val portfolioCumulativePerformance = remember(performanceUiState.performance) {
        performanceUiState.performance.value.associate { performance ->
            performance.span to performance.getCumulativePerformance(100)
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Column(
            modifier = modifier
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Arrow and tint follow the value shown in the header, so scrubbing to a negative
                // point flips to the down arrow. A value of exactly 0.0 counts as up here.
                Icon(
                    painter = if (headerState.value.second.orEmpty() >= 0.0) painterResource(id = R.drawable.ic_keyboard_arrow_up) else painterResource(id = R.drawable.ic_keyboard_arrow_down),
                    contentDescription = "Arrow",
                    tint = if (headerState.value.second.orEmpty() >= 0.0) APColor.q0 else APColor.z0,
                )

                NumberTicker(
                    headerState.value.second.orEmpty(),
                    textSize = 28.sp,
                    maxDigits = 0,
                )


                Text(
                    text = "%",
                    color = Color.Black,
                    style = APFont.headlineSmall.copy(fontWeight = FontWeight.Normal)
                )
            }

            Text(
                text = headerState.value.first.orEmpty(),
                style = APFont.labelSmall.copy(
                    color = APColor.k,
                    fontWeight = FontWeight.Medium
                )
            )
        }
        // Taken from the span's overall performance rather than the header, so the line keeps its
        // colour while the user scrubs. An overall value of 0.0 gets z0 here.
        val lineColor =
            if (currentPerformance?.performance.orEmpty() > 0.0) APColor.n0 else APColor.z0

        // When there is no current performance, or its span has no map entry, the lookup yields
        // null and the graph gets whatever orEmpty returns for that.
        PerformanceGraph(
            originalData = portfolioCumulativePerformance[currentPerformance?.span].orEmpty(),
            strokeWidth = 5f,
            color = lineColor,
            onPointSelected = { selectedPortfolioPerformance ->
                if (selectedPortfolioPerformance?.value != null) {
                    // The date uses the pattern chosen above for the current span.
                    headerState.value =  selectedPortfolioPerformance.date.formatInstant(datePattern) to selectedPortfolioPerformance.value
                }else{
                    // A selection without a value restores the same pair the header was seeded
                    // with.
                    headerState.value = currentPerformance?.span?.toDescription() to currentPerformance?.performance
                }
            },
            animated = true,
            height = 240f,
            filled = true,

        )

        // The equality check against SIMULATED also rules out null metadata, which lets it be
        // passed on below as non-null.
        if (simulatedBottomSheetMetadata?.performanceKind == PerformanceKind.SIMULATED
        ) Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            SimulatedPerformanceItem(
                modifier = Modifier,
                onClick = {
                    onProceedIntent(
                        ReviewPortfolioIntent.SelectInformationReviewBottomSheet(
                            InformationReviewPilotState.PerformanceType(simulatedBottomSheetMetadata, false)
                        )
                    )
                },
                performanceKind = simulatedBottomSheetMetadata.performanceKind
            )
        }




        // The footer is centred at 90 percent of the width (1.0 × 0.9) and forwards its intents
        // straight to the caller.
        FooterPortfolioGraphContent(
            modifier = Modifier
                .fillMaxWidth(1.0f.times(0.9f))
                .align(Alignment.CenterHorizontally),
            performanceUiState = performanceUiState,
            onProceed = onProceedIntent,

            )
    }


}
