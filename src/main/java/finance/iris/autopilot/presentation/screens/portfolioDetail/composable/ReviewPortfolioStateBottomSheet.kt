/*
 * Chooses which information bottom sheet to draw from the typeBottomSheet field of the review
 * state, and sends user actions back as ReviewPortfolioIntent values through onProceedIntent.
 * Sheet contents come from the review and performance UI states passed in, and the composable
 * keeps no state of its own. Every sheet but the disclaimer closes by sending
 * SelectInformationReviewBottomSheet with None, and the None branch draws nothing, so which sheet
 * shows depends on what the state holder does with that intent.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.common.formatNumber
import finance.iris.autopilot.common.formatWithSuffix
import finance.iris.autopilot.domain.base.models.portfolio.PerformanceKind
import finance.iris.autopilot.presentation.common.disclaimerView.composable.DisclaimerBottomSheet
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState

@Composable
fun ReviewPortfolioStateBottomSheet(
    reviewPortfolioState: ReviewPortfolioUiState,
    performanceState: PerformanceUiState,
    onProceedIntent: (ReviewPortfolioIntent) -> Unit,
) {
    // Binding the subject to pilotState lets each branch read the fields of its own subtype, such
    // as number, aum or isAutoPrompt.
    when (val pilotState = reviewPortfolioState.typeBottomSheet) {
        // Because this branch composes no sheet, any sheet drawn by an earlier recomposition
        // leaves the composition.
        InformationReviewPilotState.None -> {
            // Do nothing if the state is None
        }

        is InformationReviewPilotState.Performance -> {
            // Arguments go by position: the master portfolio's creation date, the main portfolio's
            // stats and the current span, each of which may be null. Picking a span only sends
            // UpdatePerformance, and closing the sheet uses the separate callback.
            IntervalSelectorBottomSheet(
                reviewPortfolioState.autopilotMasterPortfolio?.createdAt,
                reviewPortfolioState.mainPortfolio?.stats,
                performanceState.currentPerformance?.span,
                {
                    onProceedIntent(ReviewPortfolioIntent.SelectInformationReviewBottomSheet(InformationReviewPilotState.None))
                },
                { span ->
                    onProceedIntent(ReviewPortfolioIntent.UpdatePerformance(span))
                })
        }

        is InformationReviewPilotState.PerformanceGraph -> {
            // The graph sheet gets both states and the raw intent callback, so it can send intents
            // other than the close intent.
            GraphBottomSheet(
                { onProceedIntent(ReviewPortfolioIntent.SelectInformationReviewBottomSheet(InformationReviewPilotState.None)) },
                reviewPortfolioState,
                performanceState,
                onProceedIntent,
            )
        }

        is InformationReviewPilotState.Autopiloting -> {
            // The autopiloting count goes through formatNumber before it fills the description's
            // placeholder, while the average delay and risk below are inserted unformatted.
            InformationBottomSheet(
                { onProceedIntent(ReviewPortfolioIntent.SelectInformationReviewBottomSheet(InformationReviewPilotState.None)) },
                stringResource(R.string.til_review_portfolio_autopiloting),
                stringResource(
                    R.string.desc_review_portfolio_autopiloting,
                    pilotState.number.formatNumber()
                ),
                stringResource(R.string.content_review_portfolio_autopiloting)
            )
        }

        is InformationReviewPilotState.AverageDelay -> {
            InformationBottomSheet(
                { onProceedIntent(ReviewPortfolioIntent.SelectInformationReviewBottomSheet(InformationReviewPilotState.None)) },
                stringResource(R.string.til_review_portfolio_avg_delay),
                stringResource(R.string.desc_review_portfolio_avg_delay, pilotState.averageDelay),
                stringResource(R.string.content_review_portfolio_avg_delay)
            )
        }

        is InformationReviewPilotState.RiskLevel -> {
            InformationBottomSheet(
                { onProceedIntent(ReviewPortfolioIntent.SelectInformationReviewBottomSheet(InformationReviewPilotState.None)) },
                stringResource(R.string.til_review_portfolio_risk_level),
                stringResource(R.string.desc_review_portfolio_risk_level, pilotState.risk),
                stringResource(R.string.content_review_portfolio_risk_level)
            )
        }

        is InformationReviewPilotState.TotalAUM -> {
            // AUM is shortened by formatWithSuffix before it fills the placeholder.
            InformationBottomSheet(
                { onProceedIntent(ReviewPortfolioIntent.SelectInformationReviewBottomSheet(InformationReviewPilotState.None)) },
                stringResource(R.string.til_review_portfolio_aum),
                stringResource(R.string.desc_review_portfolio_aum, formatWithSuffix(pilotState.aum)),
                stringResource(R.string.content_review_portfolio_aum)
            )
        }

        is InformationReviewPilotState.PerformanceType -> {
            // Missing metadata is not treated as an error: the sheet then shows an empty short
            // disclaimer and the SIMULATED kind.
            val metadata = pilotState.performanceMetadata
            val description = metadata?.disclaimer?.shortVersion ?: ""
            val performanceKind = metadata?.performanceKind ?: PerformanceKind.SIMULATED
            // isShowLoader follows isAutoPrompt. Learn more asks for the paper prompt with
            // shouldIgnoreCache set and passes on the same isAutoPrompt flag. Got it sends nothing
            // when the box is unticked.
            PerformanceTypeBottomSheet(
                shortDisclaimer = description,
                performanceKind = performanceKind,
                dismiss = {
                    onProceedIntent(ReviewPortfolioIntent.SelectInformationReviewBottomSheet(InformationReviewPilotState.None))
                },
                isShowLoader = pilotState.isAutoPrompt,
                // Ticking "don't show again" turns the automatic prompt off.
                pressedGotIt = { noShowAgain ->
                    if (noShowAgain) onProceedIntent(ReviewPortfolioIntent.DisableAutoPromptForDisclosure)
                },
                pressedLearnMore = {
                    onProceedIntent(
                        ReviewPortfolioIntent.LoadPaperPrompt(
                            shouldIgnoreCache = true,
                            isAutoPrompt = pilotState.isAutoPrompt
                        )
                    )
                }
            )
        }

        is InformationReviewPilotState.DisclaimerSheet -> {
            // Unlike the other sheets, the disclaimer closes with DismissInformationBottomSheet
            // instead of selecting None.
            DisclaimerBottomSheet(
                disclaimer = pilotState.disclaimer,
                onDismiss = {
                    onProceedIntent(
                        ReviewPortfolioIntent.DismissInformationBottomSheet
                    )
                },
            )
        }
    }
}
