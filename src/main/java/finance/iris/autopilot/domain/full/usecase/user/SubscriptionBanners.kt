/*
 * Forwards the portfolios and user to createSubscriptionBanners, where slaves becomes the
 * slaveAutoPilotPortfolios argument, and returns its result.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.domain.full.models.user.User

/**
 * A null slaves list becomes an empty list, and user must be non-null.
 */
internal suspend fun BannerBuilder.buildSubscriptionBanners(
    slaves: List<SlaveAutoPilotPortfolio>?,
    user: User
) = createSubscriptionBanners(
    slaveAutoPilotPortfolios = slaves.orEmpty(),
    user = user
)
