/*
 * Defines the one-shot navigation events the KYC form emits: a generic route, going back, manual
 * address update, information review and the final completion screen.
 */
package finance.iris.autopilot.presentation.screens.kyc.form.event

import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

sealed class KycFormEvent {

    data class NavigateTo(val route: ScreenRoute) : KycFormEvent()

    data object OnBack : KycFormEvent()

    /**
     * The institution record is nullable, so the receiver must handle a missing one.
     */
    data class NavigateToUpdateAddressManually(val institutionKyc: InstitutionKyc?) : KycFormEvent()

    data object NavigateToReviewInformation : KycFormEvent()

    data object NavigateToYouAreAllSet : KycFormEvent()
}
