/*
 * Immutable snapshot of the code-entry screen, holding the error, two progress flags, the typed
 * code and the challenge details.
 */
package finance.iris.autopilot.presentation.screens.auth.signin.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption

data class EnterOptUiState (
    val error: AppError? = null,
    val isVerifyingCode: Boolean,
    val isResendingOTP: Boolean,
    val oneTimePassword: String,
    val formattedPhoneNumber: String?,
    val challengeId: String?,
    val discoverPageOption: DiscoverPageOption
 ) {
    /**
     * Starting state: both progress flags are false and the code is empty, so callers supply only
     * the error, phone number, challenge id and discover option.
     */
    constructor(error: AppError? = null, formattedPhoneNumber: String?, challengeId: String?, discoverPageOption: DiscoverPageOption) : this(
        error = error,
        isVerifyingCode = false,
        isResendingOTP = false,
        oneTimePassword = "",
        formattedPhoneNumber = formattedPhoneNumber,
        challengeId = challengeId,
        discoverPageOption = discoverPageOption,
    )
}
