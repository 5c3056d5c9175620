/*
 * Immutable state for a one-time-code form, whose defaults describe an empty, idle entry with a
 * six-character code length and a disabled button.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

import finance.iris.autopilot.common.AppError

/**
 * isResendable is nullable, so null stays distinct from true and false.
 */
data class OtpUiState(
    val isResendable: Boolean? = null,
    val isLoading: Boolean = false,
    val headerInfoMessage: String? = null,
    val error: AppError? = null,
    val code: String = "",
    val isButtonEnabled: Boolean = false,
    val codeLength: Int = 6,
    val title: String? = null
)
