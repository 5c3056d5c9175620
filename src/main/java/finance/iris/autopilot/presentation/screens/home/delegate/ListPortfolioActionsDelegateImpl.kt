/*
 * Keeps the portfolio actions mode in a state flow that starts and resets to None.
 * showPortfolioActions turns its three inputs into one mode, and dismissPortfolioActions hides the
 * menu again.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.full.models.remoteConfig.PortfolioDetailActionsStyle
import finance.iris.autopilot.presentation.screens.home.model.PortfolioOptionMode
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ListPortfolioActionsDelegateImpl @Inject constructor() : ListPortfolioActionsDelegate {
    private val mutablePortfolioOptionsMode =
        MutableStateFlow<PortfolioOptionMode>(PortfolioOptionMode.None)
    override val portfolioOptionsMode = mutablePortfolioOptionsMode.asStateFlow()


    override fun dismissPortfolioActions() {
        mutablePortfolioOptionsMode.value = PortfolioOptionMode.None
    }

    override fun showPortfolioActions(
        isSubscribe: Boolean,
        portfolioUIState: PortfolioUIState?,
        portfolioDetailActionsStyle: PortfolioDetailActionsStyle
    ) {
        // A null portfolio state counts as connected.
        val isDisconnected = portfolioUIState?.isDisconnected ?: false
        // Branch order sets priority: a disconnected portfolio gives Disconnected even when
        // subscribed. Otherwise a subscriber, or any style other than BASELINE, gets ShowAll. For
        // example, not subscribed with BASELINE gives ShowLimited.
        mutablePortfolioOptionsMode.value = when {
            isDisconnected -> PortfolioOptionMode.Disconnected
            isSubscribe || portfolioDetailActionsStyle != PortfolioDetailActionsStyle.BASELINE -> PortfolioOptionMode.ShowAll
            else -> PortfolioOptionMode.ShowLimited
        }
    }

}
