/*
 * Sealed set of one-off effects for the personal details screen: hiding the keyboard, going back,
 * or opening manual editing.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.event

import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc

sealed class KycPersonalDetailsEvent {
    data object HideKeyboard : KycPersonalDetailsEvent()
    data class NavigateToUpdateManually(val institutionKyc: InstitutionKyc?) : KycPersonalDetailsEvent()
    data object NavigateBack: KycPersonalDetailsEvent()
}
