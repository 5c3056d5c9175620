package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.OtpUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared contract for OTP screens: uiState holds the code being typed, and setOtpText feeds each
 * edit into it.
 */
interface OtpBaseStep : BaseStep {

    val title: String?
    val uiState: StateFlow<OtpUiState>
    val hint: String?

    fun submitOtp()

    fun setOtpText(value: String)

}
