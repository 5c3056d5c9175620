/*
 * Holds the code entry state for the VIP OTP screen, which has no title or hint and a fixed length
 * of six. Typing goes through setOtpText, and navigateVipOtp reacts only to backend errors.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.OtpUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseStepHelper
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.FidelityBaseSteps
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FidelityVipOtp() : BaseStepHelper(), VipOtpBaseStep {

    override val screenName: BrokerConnectStepName
        get() = BrokerConnectStepName.VIP_OTP_VIEW

    override val title: String?
        get() = null

    private val _uiState = MutableStateFlow(OtpUiState())

    override val uiState: StateFlow<OtpUiState>
        get() = _uiState.asStateFlow()

    /**
     * Sets the length to 6 after construction, replacing whatever OtpUiState defaults to.
     */
    init {
        _uiState.update {
            it.copy(codeLength = 6)
        }
    }

    override val hint: String?
        get() = null

    /**
     * Submitting records nothing, so an automatic submit from onOtpChanged only runs the page
     * scripts.
     */
    override fun submitOtp() {
    }

    /**
     * Only an error changes state; a step without one leaves the screen as it is. No StopLoading
     * event is sent here.
     */
    override fun navigateVipOtp(stateJson: FidelityBaseSteps.AppAuthStep) {
        val errorMessage = stateJson.error
        if (errorMessage != null) {
            _uiState.update {
                it.copy(error = AppError.UnexpectedError(errorMessage))
            }
        }
    }

    override fun setOtpText(value: String) {
        // Overlong input is ignored, and the button enables at exactly six characters.
        if (value.length <= _uiState.value.codeLength) {
            _uiState.update { it.copy(error = null, code = value, isButtonEnabled = value.length == it.codeLength) }
        }
    }

}
