/*
 * Holds the UI state for the additional setup step in a MutableStateFlow and exposes it read-only
 * through getUiState. Handlers inherited from BaseStepHelper are overridden. A general error and a
 * navigation to the additional setup step both put the same fixed configuration message into the
 * error field. A login step turns isLoading on, and reLogin turns it off before raising a
 * ReLoginState event through WebBackendInstitutionConnectViewModel.setEvent, which is called on
 * the class rather than on an instance.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.additionalSetup

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.AdditionalSetupUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event.WebBackendEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseStepHelper
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// Schwab class
class SchwabAdditionalSetup :
    BaseStepHelper(),
    AdditionalSetupBaseStep {
    /**
     * Single source of truth for this step; every handler changes it with update and copy, so
     * fields a handler does not name keep their values.
     */
    private val mutableUiState = MutableStateFlow(AdditionalSetupUiState())

    override fun getUiState(): StateFlow<AdditionalSetupUiState> = mutableUiState.asStateFlow()

    /**
     * The message argument is not used; the error is always the fixed configuration text, the same
     * one navigateSchwabAdditionalSetup sets.
     */
    override fun sendGeneralError(message: String?) {
        mutableUiState.update {
            it.copy(
                error = AppError.UnexpectedError(
                    "Your account requires additional configuration. Please ensure that your account setup is complete and that 2FA is configured as well.",
                ),
            )
        }
    }

    /**
     * isLoading is cleared before the event is sent, so the loading switched on by navigateLogin
     * does not stay on while the view model handles re-login.
     */
    override fun reLogin() {
        mutableUiState.update {
            it.copy(
                isLoading = false,
            )
        }
        WebBackendInstitutionConnectViewModel.setEvent(event = WebBackendEvent.ReLoginState)
    }

    /**
     * Does not call the parent handler; it only switches loading on, and reLogin is the handler
     * here that switches it off again.
     */
    override fun navigateLogin(state: BaseJsonSteps.LoginStep) {
        mutableUiState.update {
            it.copy(
                isLoading = true,
            )
        }
    }

    /**
     * Clears only the error; isLoading keeps whatever value it had.
     */
    override fun resetState() {
        mutableUiState.update {
            it.copy(
                error = null,
            )
        }
    }

    override fun navigateSchwabAdditionalSetup() {
        mutableUiState.update {
            it.copy(
                error = AppError.UnexpectedError(
                    "Your account requires additional configuration. Please ensure that your account setup is complete and that 2FA is configured as well.",
                ),
            )
        }
    }

    override val screenName: BrokerConnectStepName
        get() = BrokerConnectStepName.ADDITIONAL_SETUP_VIEW

    companion object {
    }
}
