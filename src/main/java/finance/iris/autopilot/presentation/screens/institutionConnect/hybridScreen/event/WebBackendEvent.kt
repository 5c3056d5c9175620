/*
 * Closed set of events for loading, step navigation, errors, web view cleanup and credential
 * saving. Because the class is sealed, a `when` over it can be exhaustive without an else branch.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep

sealed class WebBackendEvent {

    data object StartLoading : WebBackendEvent()
    data object StopLoading : WebBackendEvent()
    data object OnBackWebView : WebBackendEvent()
    data object Update2FASettings : WebBackendEvent()
    data object SetupCredentials : WebBackendEvent()

    /**
     * Has the same payload as BaseStepEvent.OnNavigateStep but is a separate type, so the two
     * event hierarchies cannot be mixed.
     */
    data class OnNavigateStep(val navigateTo: BaseStep) : WebBackendEvent()
    data object NavigateToConnectOtherBroker : WebBackendEvent()
    data object ReLoginState : WebBackendEvent()

    /**
     * The target step defaults to null, so OnBack() can be sent without naming a step to return
     * to.
     */
    data class OnBack(val navigateTo: BaseStep? = null) : WebBackendEvent()
    data object NavigateToCreateBrokerAccount : WebBackendEvent()
    data class NavigateToCreateSpecificBroker(val promotedBroker: PromotedBroker) :
        WebBackendEvent()

    data object NavigateUpError : WebBackendEvent()
    data class ShowToastInformation(val state: BaseJsonSteps) : WebBackendEvent()
    data class SendGeneralError(val message: String) : WebBackendEvent()
    data class CleanWebView(val hard: Boolean) : WebBackendEvent()

    /**
     * Carries both credentials together with their broker, so a single event holds everything a
     * save prompt needs.
     */
    data class OfferSaveBrokerPassword(
        val username: String,
        val password: String,
        val brokerName: BrokerName
    ) : WebBackendEvent()

}
