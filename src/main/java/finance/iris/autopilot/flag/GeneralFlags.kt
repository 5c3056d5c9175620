/*
 * Keeps process-wide mutable state in one singleton object, so one screen can set a value that a
 * later screen reads; the shown code adds no locking or reset.
 */
package finance.iris.autopilot.flag

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.presentation.screens.allocation.common.UpdateAllocationFlowSource
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom

object GeneralFlags {
    var pendingTag: String? = null
    var pendingReviewPortfolioFrom: ReviewPortfolioFrom? = null
    /**
     * Unlike the nullable fields, this one always holds a value, starting at SELECT_PILOT_VIEW
     * until reassigned.
     */
    var reviewPortfolioFrom: ReviewPortfolioFrom = ReviewPortfolioFrom.SELECT_PILOT_VIEW
    var portfolioPerformanceSpan: MainPortfolio.PortfolioPerformanceSpan? = null
    var mismatchRiskTolerance: MismatchRiskTolerance? = null
    var updateAllocationFlowSource: UpdateAllocationFlowSource = UpdateAllocationFlowSource.UserJourney
}
