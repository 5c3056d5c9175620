/*
 * Runs one OTP screen: it keeps the code entry in a StateFlow and decides how each incoming OTP
 * step from the backend is shown. setOtpText updates the code as the user types, and submitOtp
 * records a marker for the submitted screen. navigateOtp later compares incoming steps against
 * those markers to show an error, hand a new screen to the base helper, or refresh the header
 * message. setNewBaseStep resets the entry when a replacement of the same class arrives.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.OtpUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event.WebBackendEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseStepHelper
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FidelityOtp(
    override val title: String?,
    private val otpLength: Int?,
    isResendable: Boolean?,
    override val hint: String?
) : BaseStepHelper(), OtpBaseStep {

    /**
     * Markers recorded by submitOtp. Because this is a set, submitting twice on one screen adds
     * nothing, and nothing here clears it, so it spans all later steps.
     */
    private val submittedOtps = mutableSetOf<String>()

    private val _uiState = MutableStateFlow(
        OtpUiState(
            isResendable = isResendable,
            codeLength = otpLength ?: 6,
            title = title
        )
    )

    override val uiState: StateFlow<OtpUiState>
        get() = _uiState.asStateFlow()

    override fun submitOtp() {
        // Records the screen title, or the code length as text when the title is null (for example
        // "6"), not the typed code; navigateOtp matches incoming optTextComparable against these
        // markers.
        submittedOtps += uiState.value.title ?: uiState.value.codeLength.toString()
        logE(
            "mapStateToStep",
            "pressedSubmitOtp ${uiState.value.title} and ${submittedOtps.isEmpty()} and $submittedOtps"
        )
    }

    override fun navigateOtp(stateJson: BaseJsonSteps.OtpStep, error: String?) {
        logE(
            "mapStateToStep",
            "onNavigateOtp ${stateJson.data?.infoMessage} and ${uiState.value.title} -> ${submittedOtps.isEmpty()} && contains ${submittedOtps.contains(
                stateJson.data?.optTextComparable
            )}"
        )
        // A backend error takes priority: it is shown on the field and loading stops, with no
        // navigation.
        val errorMessage = stateJson.error
        if (errorMessage != null) {
            _uiState.update {
                it.copy(error = AppError.UnexpectedError(errorMessage))
            }
            WebBackendInstitutionConnectViewModel.setEvent(WebBackendEvent.StopLoading)
        } else if (submittedOtps.isNotEmpty() && !submittedOtps.contains(stateJson.data?.optTextComparable)) {
            logE(
                "mapStateToStep",
                "onNavigateOtp inside comparation ${stateJson.data?.infoMessage} and ${uiState.value.title}"
            )
            // Reached only after at least one submit, when the incoming text matches no marker,
            // e.g. markers {"Enter code"} and incoming "Enter new code"; it is treated as a fresh
            // screen and passed on without the error.
            super.navigateOtp(stateJson, null)
        } else {
            // With nothing submitted yet, an empty message is ignored and any other message goes
            // to the header. If something was submitted and the incoming text matches a marker, no
            // branch runs and the state stays as it is.
            if (submittedOtps.isEmpty() && stateJson.data?.infoMessage.isNullOrEmpty()) {
                return
            } else if (submittedOtps.isEmpty()) {
                _uiState.update {
                    it.copy(headerInfoMessage = stateJson.data?.infoMessage)
                }
            }
        }
    }

    override val screenName: BrokerConnectStepName
        get() = BrokerConnectStepName.OTP_VIEW

    override fun setNewBaseStep(state: BaseStep) {
        // Only a replacement of the same class resets the entry: the code is cleared, and the
        // length and title come from the new step. The error, header message and recorded markers
        // carry over.
        if (state is FidelityOtp) {
            _uiState.update {
                logE(
                    "mapStateToStep",
                    "setNewBaseStep ${state.title} and ${submittedOtps.isEmpty()} and $submittedOtps"
                )
                it.copy(
                    code = "",
                    codeLength = state.otpLength ?: 6,
                    title = state.title
                )
            }
        }
    }

    override fun setOtpText(value: String) {
        // Overlong input is dropped entirely; otherwise the error clears and the button enables
        // only at full length, e.g. length 6: "12345" disabled, "123456" enabled, "1234567"
        // ignored.
        if (value.length <= _uiState.value.codeLength) {
            _uiState.update { it.copy(error = null, code = value, isButtonEnabled = value.length == it.codeLength) }
        }
    }

}
