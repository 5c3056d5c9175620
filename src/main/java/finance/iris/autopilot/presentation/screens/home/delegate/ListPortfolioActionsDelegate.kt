/*
 * Contract for the portfolio actions menu: a state flow of the current option mode, one call that
 * picks the mode from subscription, portfolio state and action style, and one that resets it.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.full.models.remoteConfig.PortfolioDetailActionsStyle
import finance.iris.autopilot.presentation.screens.home.model.PortfolioOptionMode
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import kotlinx.coroutines.flow.StateFlow

interface ListPortfolioActionsDelegate {
    val portfolioOptionsMode: StateFlow<PortfolioOptionMode>
    fun showPortfolioActions(
        isSubscribe: Boolean,
        portfolioUIState: PortfolioUIState?,
        portfolioDetailActionsStyle: PortfolioDetailActionsStyle
    )

    fun dismissPortfolioActions()
}
