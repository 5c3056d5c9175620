/*
 * Reads whether the master change log is enabled; a failed call or missing flag is resolved
 * through orEmpty.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest

internal suspend fun PortfolioDetailsViewModel.loadMasterChangeLogEnabled(): Boolean =
    isMasterChangeLogEnabledUseCase(NoRequest()).getOrNull()?.success.orEmpty()
