/*
 * Screen state for phone verification: the entered code, the optional user session, a loading flag
 * and an optional error.
 */
package finance.iris.autopilot.presentation.screens.kyc.verificationPhone.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.user.User

data class KycVerificationPhoneState(
    val otpCode: String,
    val userSession: User?,
    val isLoading: Boolean,
    val errorMessage: AppError?
)
