/*
 * Runs a portfolio action only when its id matches the delegate's selected portfolio; otherwise it
 * tracks a settings-mismatch error and stops. The delegate then reports any extra step the action
 * needs through a callback. That step either opens the brokerage-disconnected sheet through the
 * detail delegate or publishes an LPOAPortfolioAction for the LPOA flow.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.delegate.state.AdditionalStepInPortfolioAction
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAPortfolioAction
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ErrorEvent

internal suspend fun HomeViewModel.applyPortfolioAction(id: Int, action: PortfolioAction) {
    // This guards against an action aimed at a portfolio other than the selected one, and nothing
    // is applied in that case.
    if (!portfolioActionDelegate.isSelected(id)) {
        (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(ErrorEvent("GENERAL", "Autopilot settings mismatch"))
        return
    }
    portfolioActionDelegate.portfolioActionSelected(action) { step, slavePortfolio ->
        // The delegate answers with the extra step the action needs, as in PilotStateDelegationImpl: a disconnected
        // portfolio opens the disconnected sheet, the LPOA step publishes the action with the portfolio's LPOA status.
        when (step) {
            // Without a slave portfolio there is no broker to show, so the step is dropped; a
            // missing broker name becomes UNKNOWN__.
            AdditionalStepInPortfolioAction.DISCONNECTED -> if (slavePortfolio != null) {
                portfolioDetailDelegate.onProceedIntent(
                    PortfolioUiIntent.TradingStateSelected(
                        TradingStateModalType.BrokerageDisconnected(slavePortfolio.brokerName ?: BrokerName.UNKNOWN__)
                    )
                )
            }
            AdditionalStepInPortfolioAction.LPOA -> {
                val lpoaStatus = slavePortfolio?.lpoaStatus?.retrieveLpoaStatus
                // Both the portfolio and a retrievable LPOA status are required, and if either is
                // missing no action is published.
                if (slavePortfolio != null && lpoaStatus != null) {
                    _lpoaPortfolioAction.value = LPOAPortfolioAction(
                        lpoaStatus,
                        slavePortfolio.brokerName ?: BrokerName.UNKNOWN__,
                        action,
                        slavePortfolio.slavePortfolioKey,
                        slavePortfolio.teamKey,
                    )
                }
            }
            AdditionalStepInPortfolioAction.NO_PORTFOLIO -> Unit
        }
    }
}
