/*
 * Fetches the review-pilot threshold via its use case; null when no value results.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.domain.base.base.entities.NoRequest

internal fun PortfolioDetailsViewModel.thresholdDeferred() =
    getReviewPilotThresholdUseCase(NoRequest()).getOrNull()
