/*
 * Immutable snapshot of the phone-number step; the defaults describe a blank, idle screen with no
 * error and no modal.
 */
package finance.iris.autopilot.presentation.screens.kyc.phone.state

import finance.iris.autopilot.common.AppError

data class KycPhoneNumberState(
    val phoneNumber: String = "",
    val isAlreadyRegisteredAccountVisible: Boolean = false,
    val errorMessage: AppError? = null,
    val isLoading: Boolean = false,
)
