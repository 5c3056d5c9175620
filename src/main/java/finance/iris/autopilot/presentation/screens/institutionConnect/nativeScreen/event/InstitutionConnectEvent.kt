package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker

/**
 * Sealed so a when over these events can be exhaustive; adding a subtype makes every exhaustive
 * when expression on this type fail to compile until it handles the new case.
 */
sealed class InstitutionConnectEvent {

    /**
     * Data objects carry no payload, so every instance of one compares equal and prints by its
     * name.
     */
    data object CloseInstitutionConnect: InstitutionConnectEvent()


    data object ShowKeyboard: InstitutionConnectEvent()


    /**
     * Used to offer the user a way to save their broker password
     */
    data class OfferSaveBrokerPassword(
        val username: String,
        val password: String,
        val brokerName: BrokerName,
    ): InstitutionConnectEvent()


    /**
     * Used to tell the user that their device has not been approved
     */
    data object ShowErrorDeviceNoApproved: InstitutionConnectEvent()

    data object NavigateToChatWithSupport: InstitutionConnectEvent()

    data object NavigateToContactUs: InstitutionConnectEvent()

    /**
     * Event we may fire to tell the view to switch to the screen to create an
     * account with a specific broker
     */
    data class NavigateToCreateSpecificBroker(
        val promotedBroker: PromotedBroker
    ): InstitutionConnectEvent()

    /**
     * Generic event to tell the view that it should navigate to the most generic create
     * account screen
     */
    data object NavigateToCreateBrokerAccount: InstitutionConnectEvent()


}
