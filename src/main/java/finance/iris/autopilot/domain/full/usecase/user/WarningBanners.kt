/*
 * Forwards the warnings and portfolios to createWarningBanners on the receiving BannerBuilder and
 * returns its result.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.domain.full.models.utils.Warnings

/**
 * Either null list is replaced by an empty one before the call, so the builder always gets two
 * non-null lists.
 */
internal suspend fun BannerBuilder.buildWarningBanners(
    warnings: List<Warnings>?,
    slaves: List<SlaveAutoPilotPortfolio>?
) = createWarningBanners(
    warnings = warnings.orEmpty(),
    slavePortfolios = slaves.orEmpty()
)
