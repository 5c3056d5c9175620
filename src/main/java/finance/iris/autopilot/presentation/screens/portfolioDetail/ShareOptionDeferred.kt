/*
 * Reads the share option from its use case, falling back to ICON when no value comes back.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.ShareOption

internal fun PortfolioDetailsViewModel.shareOptionDeferred(): ShareOption =
    shareOptionUseCase(NoRequest()).getOrNull() ?: ShareOption.ICON
