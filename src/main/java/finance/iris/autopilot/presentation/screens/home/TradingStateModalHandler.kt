/*
 * Turns a trading-state modal type into a PortfolioUiIntent and sends it through the handler's
 * proceedIntent callback. An out-of-date portfolio goes to the paywall or to support, depending on
 * whether a subscription is required. A disconnected brokerage leads to reconnecting, restricted
 * trades to exploring more brokerages, and account issues or a general failure to support.
 */
package finance.iris.autopilot.presentation.screens.home

import android.content.Context
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.TradingStateActionHandler
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

/**
 * Maps the action of a trading state modal to a [PortfolioUiIntent] and passes it to the
 * callback of the given [TradingStateActionHandler].
 *
 * @param actionHandler The handler whose callback receives the resulting intent.
 * @param context The context the modal is shown in.
 */
class TradingStateModalHandler(
    val actionHandler: TradingStateActionHandler,
    val context: Context
) : (TradingStateModalType) -> Unit {
    override operator fun invoke(modalType: TradingStateModalType) {
        // Reads the callback from the handler on each invocation rather than caching it at
        // construction.
        val proceedWithTradingStateModal = actionHandler.proceedIntent
        when (modalType) {
            is TradingStateModalType.PortfolioOutToDate -> {
                // For example, PortfolioOutToDate with requireSubscription true sends
                // NavigateToPaywall tagged LandingPortfolioBanner, and with false it sends
                // ContactWithSupportPressed.
                if (modalType.requireSubscription) {
                    proceedWithTradingStateModal(PortfolioUiIntent.NavigateToPaywall(PricingFlowSource.LandingPortfolioBanner))
                } else {
                    proceedWithTradingStateModal(PortfolioUiIntent.ContactWithSupportPressed)
                }
            }

            is TradingStateModalType.BrokerageDisconnected -> {
                proceedWithTradingStateModal(PortfolioUiIntent.NavigateToReconnectBrokerage)
            }

            is TradingStateModalType.BrokerageAccountIssue -> {
                proceedWithTradingStateModal(PortfolioUiIntent.ContactWithSupportPressed)
            }

            // Choosing None sends no intent at all.
            TradingStateModalType.None -> Unit

            TradingStateModalType.OpenRiaAgreement -> {
                proceedWithTradingStateModal(PortfolioUiIntent.OpenRiaAgreement)
            }

            is TradingStateModalType.RequireActionInBroker -> {
                TODO()
            }

            TradingStateModalType.SomethingWentWrong -> {
                proceedWithTradingStateModal(PortfolioUiIntent.ContactWithSupportPressed)
            }

            is TradingStateModalType.BrokerageRestrictingTrades -> {
                proceedWithTradingStateModal(PortfolioUiIntent.NavigateToExploreMoreBrokerages)
            }
        }
    }
}
