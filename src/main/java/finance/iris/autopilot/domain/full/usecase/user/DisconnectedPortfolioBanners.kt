/*
 * Passes the portfolio list and the containsSchwab flag to createDisconnectedPortfolioBanners and
 * returns its result.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio

/**
 * A null slaves list is replaced by an empty one; containsSchwab is passed through unchanged.
 */
internal suspend fun BannerBuilder.buildDisconnectedPortfolioBanners(
    slaves: List<SlaveAutoPilotPortfolio>?,
    containsSchwab: Boolean
) = createDisconnectedPortfolioBanners(
    slavePortfolios = slaves.orEmpty(),
    containsSchwab = containsSchwab
)
