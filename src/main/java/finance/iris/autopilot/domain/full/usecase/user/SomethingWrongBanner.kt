/*
 * Calls createSomethingWrongBanner with the portfolios, using an empty list when slaves is null,
 * and returns its result.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio

internal suspend fun BannerBuilder.buildSomethingWrongBanner(
    slaves: List<SlaveAutoPilotPortfolio>?
) = createSomethingWrongBanner(
    slavePortfolios = slaves.orEmpty()
)
