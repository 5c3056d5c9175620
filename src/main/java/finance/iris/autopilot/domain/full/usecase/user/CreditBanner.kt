/*
 * Passes credits and portfolios to createCreditBanner on the receiving BannerBuilder and returns
 * its result.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio

/**
 * credits is passed on as given and may be null; only slaves is defaulted to an empty list.
 */
internal suspend fun BannerBuilder.buildCreditBanner(
    credits: Double?,
    slaves: List<SlaveAutoPilotPortfolio>?
) = createCreditBanner(
    credit = credits,
    slavePortfolios = slaves.orEmpty()
)
