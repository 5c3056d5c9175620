/*
 * Holds the risk-tolerance mismatch and whether it is shown; the defaults mean no mismatch,
 * hidden.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.state

import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance

data class PortfolioRiskToleranceUiState(
    val mismatchRiskLevel: MismatchRiskTolerance? = null,
    val isMismatchRiskLevelVisible: Boolean = false,
)
