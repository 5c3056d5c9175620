/*
 * Defines the closed set of outcomes a broker-account selection screen can signal: a toast,
 * navigation targets carrying the keys or routes they need, and a reconnect modal. Because the
 * class is sealed, a `when` over these cases can be exhaustive, so adding a case forces every
 * exhaustive handler to cover it.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.activity.composable.ToastDisplayType
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnect

sealed class SelectBrokerEvent {
    data class ShowToast(val displayType: ToastDisplayType) : SelectBrokerEvent()

    data class NavigateToLPOAAgreement(
        val brokerName: BrokerName, val portfolioKey: Int, val shouldRedirectRIA: Boolean
    ) : SelectBrokerEvent()

    data class NavigateToLPOARejected(val brokerName: BrokerName) : SelectBrokerEvent()
    data class NavigateToMissingInformation(val institutionKey: Int) : SelectBrokerEvent()
    data class NavigateToMismatchProfile(val institutionKey: Int) : SelectBrokerEvent()
    data class NavigateToReconnectBrokerError(val institutionKey: Int) : SelectBrokerEvent()
    /**
     * Unlike the key-based cases, this one carries a ready-built `InstitutionConnect` route.
     */
    data class NavigateToReconnectBrokerage(val navigate: InstitutionConnect) : SelectBrokerEvent()
    data class ShowModalReconnectBroker(
        val portfolioName: String, val institutionName: BrokerName
    ) : SelectBrokerEvent()

    /**
     * These four cases share an identical single `Int` payload and differ only by type.
     */
    data class SelectedValidPortfolio(val autopilotSettings: Int) :
        SelectBrokerEvent()

    data class NeedsMoreBuyingPower(val autopilotSettings: Int) :
        SelectBrokerEvent()

    data class NavigateToIncreaseBuying(val autopilotSettings: Int) :
        SelectBrokerEvent()

    data class GoToTradingFeesFirst(val autopilotSettings: Int) :
        SelectBrokerEvent()

    /**
     * Payload-free singletons; data object supplies readable `toString` and type-based equality.
     */
    data object NavigateToRiaForm : SelectBrokerEvent()

    data object NavigateToConnectAnotherBroker : SelectBrokerEvent()
}
