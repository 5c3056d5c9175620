/*
 * Drives the Schwab two-factor settings step through a single Setting2FAState flow, exposed
 * read-only by getStateFlow. showLoading and hideLoading toggle only the modal flag, and
 * navigateLogin turns credential injection on. submitSettings sets the loading flag, turns
 * injection off and then posts Update2FASettings to the shared view model. reset clears only the
 * loading flag, so the modal and injection flags keep their values.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.setting2FA

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.Setting2FAState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event.WebBackendEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseStepHelper
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SchwabSetting2FA() : BaseStepHelper(), Setting2FABaseStep {

    private val state: MutableStateFlow<Setting2FAState> = MutableStateFlow(Setting2FAState())

    override fun getStateFlow(): StateFlow<Setting2FAState> = state.asStateFlow()

    override val screenName: BrokerConnectStepName
        get() = BrokerConnectStepName.SETTING_2FA_VIEW

    override fun showLoading() {
        state.update {
            it.copy(
                isModalVisible = true,
            )
        }
    }

    override fun hideLoading() {
        state.update {
            it.copy(
                isModalVisible = false,
            )
        }
    }

    /**
     * The incoming login step is ignored; only the injection flag changes.
     */
    override fun navigateLogin(loginStep: BaseJsonSteps.LoginStep) {
        state.update {
            it.copy(
                isEnableInjectCredentials = true,
            )
        }
    }

    override fun reset() {
        state.update {
            it.copy(
                isLoading = false,
            )
        }
    }

    /**
     * State is updated before the event is posted, so the loading flag is already set when the
     * view model receives Update2FASettings.
     */
    override fun submitSettings() {
        state.update {
            it.copy(
                isLoading = true,
                isEnableInjectCredentials = false,
            )
        }
        WebBackendInstitutionConnectViewModel.setEvent(WebBackendEvent.Update2FASettings)
    }
}
