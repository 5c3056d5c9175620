/*
 * Defines a closed set of states: objects for cases with no data, and data classes whose fields
 * are compared by value, so a `when` over this type can cover every case.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.entity

import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio

sealed class InformationReviewPilotState {
    data object None: InformationReviewPilotState()
    data class TotalAUM(val aum: Double): InformationReviewPilotState()
    data class RiskLevel(val risk: String): InformationReviewPilotState()
    data class AverageDelay(val averageDelay: String): InformationReviewPilotState()
    data class DisclaimerSheet(val disclaimer: Disclaimer): InformationReviewPilotState()
    data object Performance: InformationReviewPilotState()
    data object PerformanceGraph: InformationReviewPilotState()
    /**
     * The metadata may be null, and two instances with the same metadata still differ when
     * isAutoPrompt differs.
     */
    data class PerformanceType(
        val performanceMetadata: MainPortfolio.PerformanceMetadata?,
        val isAutoPrompt: Boolean,
    ): InformationReviewPilotState()
    /**
     * No range check is made, so zero or negative values are accepted.
     */
    data class Autopiloting(val number: Int): InformationReviewPilotState()
}
