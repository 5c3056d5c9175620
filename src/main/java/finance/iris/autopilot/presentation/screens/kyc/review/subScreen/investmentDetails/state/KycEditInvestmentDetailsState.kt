/*
 * Immutable UI state for the edit investment details screen.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.state

import finance.iris.autopilot.presentation.screens.kyc.navigation.KycFormPage

/**
 * Defaults describe a screen with no bottom sheet page and both flags off.
 */
data class KycEditInvestmentDetailsState(
    val formBottomSheet: KycFormPage? = null,
    val showDialogCancelChanges: Boolean = false,
    val isBottomSheetEmployeeByBrokerVisible: Boolean = false,
)
