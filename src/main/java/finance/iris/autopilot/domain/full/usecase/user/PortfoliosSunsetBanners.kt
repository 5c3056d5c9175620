/*
 * Calls createPortfoliosSunset with the portfolios, using an empty list when slaves is null, and
 * returns its result.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio

internal suspend fun BannerBuilder.buildPortfoliosSunsetBanners(
    slaves: List<SlaveAutoPilotPortfolio>?
) = createPortfoliosSunset(
    slavePortfolios = slaves.orEmpty()
)
