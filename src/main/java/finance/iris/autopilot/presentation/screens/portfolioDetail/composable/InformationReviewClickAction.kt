/*
 * Builds the click handler for information-review taps. It turns the current
 * ReviewPortfolioUiState into a SelectInformationReviewBottomSheet intent and sends it through
 * onSelect. Kinds 0 and 2 open a performance sheet, and any other kind opens a risk-level sheet.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.domain.base.models.remoteConfig.ReviewPilotViewOption
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState

internal class InformationReviewClickAction(
    private val kind: Int,
    private val state: ReviewPortfolioUiState,
    private val onSelect: (ReviewPortfolioIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 2 -> onSelect(
                ReviewPortfolioIntent.SelectInformationReviewBottomSheet(
                    if (state.resolvedViewOption == ReviewPilotViewOption.GRAPH_BEHIND_TAPS) {
                        InformationReviewPilotState.PerformanceGraph
                    } else {
                        InformationReviewPilotState.Performance
                    },
                ),
            )

            else -> {
                // A null at any step from mainPortfolio to riskAssessment ends the chain, and no
                // intent is sent. Otherwise the enum name is lowercased before
                // capitalizeFirstChar, so a constant named MEDIUM would reach it as medium.
                state.mainPortfolio?.stats?.risk?.riskAssessment?.name?.lowercase()?.capitalizeFirstChar()?.let { level ->
                    onSelect(
                        ReviewPortfolioIntent.SelectInformationReviewBottomSheet(
                            InformationReviewPilotState.RiskLevel(level),
                        ),
                    )
                }
            }
        }
    }
}
