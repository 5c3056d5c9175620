/*
 * Sends an event to navigate to account creation at a specific broker. The promoted broker comes
 * from the referral link in the current web view state, passed through orDefaultBroker.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event.WebBackendEvent
import finance.iris.autopilot.utils.domainHelper.orDefaultBroker

internal suspend fun WebBackendInstitutionConnectViewModel.sendSpecificBrokerNavigation() {
    val referralLink = webViewState.value.referralLink
    _event.send(
        WebBackendEvent.NavigateToCreateSpecificBroker(
            promotedBroker = referralLink.orDefaultBroker()
        )
    )
}
