package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ErrorEvent

internal suspend fun HomeViewModel.handlePortfolioActionSelected(id: Int, action: PortfolioAction) {
    // An action for a portfolio that is not the selected one is only tracked as an error and
    // otherwise dropped.
    if (!portfolioActionDelegate.isSelected(id)) {
        (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(ErrorEvent("GENERAL", "Autopilot settings mismatch"))
        return
    }
    portfolioActionDelegate.portfolioActionSelected(action) {
        when(it) {
            // Both activity events open the same screen.
            PortfolioActionDelegateUiEvent.NavigateToActivity, PortfolioActionDelegateUiEvent.NavigateActivitySummary -> {
                openActivity()
            }
            is PortfolioActionDelegateUiEvent.OpenSelectBroker -> {
                // The broker flow uses the slave portfolio id carried by the event, not the id
                // passed in.
                openBrokerVsTeamFlow(portfolioId = it.slavePortfolioId, handleNavigateToExitingPaywall = this::handleNavigateExitingPaywall)
            }
        }
    }
}
