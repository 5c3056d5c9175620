/*
 * Hands the portfolios to createLPOAAccountNotSupported as its lpoaPendingSlaves argument, turning
 * null into an empty list, and returns its result.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio

internal suspend fun BannerBuilder.buildLpoaAccountNotSupportedBanner(
    slaves: List<SlaveAutoPilotPortfolio>?
) = createLPOAAccountNotSupported(
    lpoaPendingSlaves = slaves.orEmpty()
)
