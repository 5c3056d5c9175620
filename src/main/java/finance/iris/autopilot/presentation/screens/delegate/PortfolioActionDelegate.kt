/*
 * Declares how a screen drives actions on one portfolio: setCurrentPortfolio and
 * removeCurrentPortfolio hold the target, portfolioActionSelected handles a chosen action, and the
 * resulting events are read from portfolioActionEvent.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.presentation.screens.delegate.event.PortfolioActionEvent
import finance.iris.autopilot.presentation.screens.delegate.state.AdditionalStepInPortfolioAction
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import kotlinx.coroutines.flow.Flow

interface PortfolioActionDelegate {
    val portfolioActionEvent: Flow<PortfolioActionEvent>

    fun isSelected(autopilotSettingsKey: Int): Boolean

    fun setCurrentPortfolio(
        portfolio: SlaveAutoPilotPortfolio,
        screenName: ScreenNamesAnalytics
    )

    /**
     * Suspends; the callback receives an extra step together with a portfolio that may be null.
     */
    suspend fun portfolioActionSelected(
        portfolioAction: PortfolioAction,
        onResult: (
            AdditionalStepInPortfolioAction,
            portfolio: SlaveAutoPilotPortfolio?
        ) -> Unit
    )

    fun removeCurrentPortfolio()

}
