package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnect

/** Events emitted by the ViewModel to drive navigation side effects */
sealed class LPOAAgreementEvent {
    /** Event emitted when navigating back is required */
    data class NavigateBack(val isExitFlowEnabled: Boolean = false) : LPOAAgreementEvent()

    /** Event emitted when navigation to final step is required */
    data object NavigateToConfirmation : LPOAAgreementEvent()

    /** Event emitted when navigation to the loading sequence is required */
    data class NavigateToLoadingSequence(val numberRetry: Int, val url: String) : LPOAAgreementEvent()

    /** Event emitted when navigation to rejected step is required */
    data object NavigateToRejected : LPOAAgreementEvent()

    /** Event emitted when navigation to reconnect to the broker is required */
    data class NavigateToBrokerReconnect(val route: InstitutionConnect) : LPOAAgreementEvent()

    /** Press skip on broker */
    data object PressedSkip : LPOAAgreementEvent()

    /** Event emitted when opening a broker app is required */
    data class OpenBrokerApp(val brokerName: BrokerName) : LPOAAgreementEvent()
}
