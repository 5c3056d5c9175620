/*
 * Lists every user input the connect-your-broker screen can send as a sealed hierarchy, so a
 * handler written as a when over it must cover each case.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.intent

import finance.iris.autopilot.domain.full.models.broker.BrokerName

sealed class ConnectYourBrokerIntent {
    data object SelectedDontHaveBrokerage : ConnectYourBrokerIntent()
    data object OnDontSeeMyBrokerage : ConnectYourBrokerIntent()
    data object SelectedCreateBrokerAccountBanner : ConnectYourBrokerIntent()
    data object ShowPromotedBottomSheet: ConnectYourBrokerIntent()
    data object DismissPromotedBottomSheet: ConnectYourBrokerIntent()
    data object PressedShowMore: ConnectYourBrokerIntent()
    data object SelectedInternationalCustomers : ConnectYourBrokerIntent()
    data object DismissError : ConnectYourBrokerIntent()
    data object ReloadAgain : ConnectYourBrokerIntent()
    /**
     * The only case with a payload: it carries the BrokerName the user picked, while every other
     * case is a data object that carries nothing.
     */
    data class OnBrokerageSelected(val brokerage: BrokerName) : ConnectYourBrokerIntent()
    data object NavigateUp : ConnectYourBrokerIntent()
}
