/*
 * Defines a closed set of outcomes for the connect-your-broker screen, so a when over
 * ConnectYourBrokerEvent can be exhaustive without an else branch. Cases that need context carry
 * it: the broker-based ones hold a BrokerName and NavigateToCreateSpecificBroker holds a
 * PromotedBroker, while the data objects carry nothing.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker

sealed class ConnectYourBrokerEvent {
    data object NavigateUp : ConnectYourBrokerEvent()
    data class NavigateToConnectBrokerFrontend(val brokerage: BrokerName) : ConnectYourBrokerEvent()
    data class NavigateToConnectBrokerBackend(val brokerage: BrokerName) : ConnectYourBrokerEvent()
    data class NavigateToBetaBrokerPrimer(val brokerage: BrokerName) : ConnectYourBrokerEvent()
    data class NavigateToSecurityInfo(val brokerage: BrokerName) : ConnectYourBrokerEvent()
    data object OnDontSeeMyBrokerage : ConnectYourBrokerEvent()
    data object NavigateToCreateBrokerAccount : ConnectYourBrokerEvent()
    data class NavigateToCreateSpecificBroker(val promotedBroker: PromotedBroker) : ConnectYourBrokerEvent()
    /**
     * Written as a plain class whose equals, hashCode and toString all hinge on featureKey; since
     * that value is fixed at 10, any two instances compare equal and hash the same.
     */
    class SelectedInternationalCustomers : ConnectYourBrokerEvent() {
        val featureKey = 10

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SelectedInternationalCustomers && featureKey == other.featureKey
        }

        override fun hashCode(): Int = featureKey.hashCode()

        override fun toString(): String = "SelectedInternationalCustomers(featureKey=$featureKey)"
    }
}
