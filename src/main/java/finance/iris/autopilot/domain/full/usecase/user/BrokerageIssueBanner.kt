/*
 * Forwards the portfolio list and user to createBrokerageIssueBanner on the receiving
 * BannerBuilder and returns whatever that call returns.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.domain.full.models.user.User

/**
 * A null slaves list becomes an empty list before the call, so the builder is never given null.
 */
internal suspend fun BannerBuilder.buildBrokerageIssueBanner(
    slaves: List<SlaveAutoPilotPortfolio>?,
    user: User
) = createBrokerageIssueBanner(
    slavePortfolios = slaves.orEmpty(),
    user = user
)
