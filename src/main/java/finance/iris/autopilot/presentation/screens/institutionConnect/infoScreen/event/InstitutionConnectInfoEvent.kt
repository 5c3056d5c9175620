/*
 * A closed set of events; each subclass carries only the data its handler needs, such as a broker
 * name with an OAuth url, a promoted broker, or a toast message. Because the class is sealed, a
 * when over it must cover every subclass.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker

sealed class InstitutionConnectInfoEvent {
    data class NavigateToOAuth(val institutionName: BrokerName, val url: String) :
        InstitutionConnectInfoEvent()

    data class NavigateToCreateAccount(val promotedBroker: PromotedBroker) :
        InstitutionConnectInfoEvent()


    data class NavigateInstitutionConnect(val institutionName: BrokerName) :
        InstitutionConnectInfoEvent()

    data class NavigateInstitutionWebBackend(val institutionName: BrokerName) :
        InstitutionConnectInfoEvent()
    data class OpenUrlInBrowser(val url: String) : InstitutionConnectInfoEvent()
    data object OpenWebViewPlayStore : InstitutionConnectInfoEvent()
    data class ShowToast(val message: String) : InstitutionConnectInfoEvent()
}
