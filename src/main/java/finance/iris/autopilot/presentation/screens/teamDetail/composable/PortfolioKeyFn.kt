package finance.iris.autopilot.presentation.screens.teamDetail.composable

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.FriendsStateTransformer

/**
 * Maps a list index to the handler's result for that portfolio; index must lie within portfolios.
 */
internal class PortfolioKeyFn(
    private val handler: FriendsStateTransformer,
    private val portfolios: List<MainPortfolio>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        handler(portfolios[index])
}
