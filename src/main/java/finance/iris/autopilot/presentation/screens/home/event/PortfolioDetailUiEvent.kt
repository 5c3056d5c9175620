/*
 * Defines the closed set of one-shot events the portfolio detail screen can emit, mostly
 * navigation requests and sheet or modal openings. Cases without arguments are data objects, while
 * cases that need arguments are data classes whose fields hold the values handed on to the
 * destination.
 */
package finance.iris.autopilot.presentation.screens.home.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

/**
 * Because the class is sealed, a when expression over it must cover every subclass or add an else
 * branch, so a new case shows up at compile time wherever events are handled that way.
 */
sealed class PortfolioDetailUiEvent {

    data object NavigateToInitialTrades : PortfolioDetailUiEvent()
    /**
     * Carries the Intercom flag, the autopilot settings list and the trading state together in one
     * event.
     */
    data class ContactWithSupport(
        val isIntercomEnabled: Boolean,
        val autopilotSettings: List<Int>,
        val tradingState: TradingState,
    ) : PortfolioDetailUiEvent()

    data class OpenBrokerageRequireInfoSheet(val broker: BrokerName) : PortfolioDetailUiEvent()

    data object NavigateToCreateBrokerAccount : PortfolioDetailUiEvent()

    data class NavigateToCreateSpecificBroker(val promotedBroker: PromotedBroker): PortfolioDetailUiEvent()

    data class NavigateToAccountTierNotSupported(
        val brokerName: BrokerName,
        val accountTier: AccountTier,
    ) : PortfolioDetailUiEvent()

    data class NavigateToReconnectBroker(
        val broker: BrokerName,
    ) : PortfolioDetailUiEvent()

    data object NavigateToRiaAgreement : PortfolioDetailUiEvent()

    data class NavigateToInvestorUpdate(val contentKey: Int) : PortfolioDetailUiEvent()

    data object ShowApprovalFlowModal : PortfolioDetailUiEvent()

    data class NavigateToLPOAAgreement(
        val portfolioKey: Int,
        val brokerName: BrokerName,
        val teamKey: Int,
    ) : PortfolioDetailUiEvent()

    data class NavigateToPaywall(
        val teamId: Int,
        val type: PricingFlowSource
    ) : PortfolioDetailUiEvent()

    data class PortfolioSelected(val portfolioKey: Int) : PortfolioDetailUiEvent()

    data object NavigateToTradesQueue : PortfolioDetailUiEvent()

    data object NavigateToRemainingTrades : PortfolioDetailUiEvent()
}
