/*
 * Resolves the review-pilot view option from its use case, defaulting to BASELINE when the use
 * case yields no value.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.ReviewPilotViewOption

internal fun PortfolioDetailsViewModel.viewOptionDeferred(): ReviewPilotViewOption =
    reviewPilotViewOptionUseCase(NoRequest()).getOrNull() ?: ReviewPilotViewOption.BASELINE
