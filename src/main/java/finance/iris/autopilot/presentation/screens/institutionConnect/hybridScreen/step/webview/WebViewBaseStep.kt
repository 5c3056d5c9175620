/*
 * Handles the full web view step by routing each incoming JSON step. Credential-type steps copy
 * their username into a UI state flow. Reset-password and success steps send navigation events to
 * their own steps, errors are forwarded as general-error events, and completing-login steps are
 * ignored. The username kept in uiState is the only state, and every matching step overwrites it.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.webview

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebViewStepUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event.WebBackendEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.ResetPasswordBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.success.SuccessLoginBaseStep
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class WebViewBaseStep : BaseStep {
    /**
     * Public and mutable, so code outside the class can change it as well as observe it.
     */
    val uiState = MutableStateFlow(value = WebViewStepUiState())

    override val screenName: BrokerConnectStepName
        get() = BrokerConnectStepName.FULL_WEB_VIEW

    /**
     * A no-op, so no state passes from the incoming step into this one.
     */
    override fun setNewBaseStep(state: BaseStep) {
    }

    override fun attachJsonSteps(state: BaseJsonSteps) {
        // The three credential steps share updateUsername, so whichever arrives last decides the
        // shown username.
        when (state) {
            is BaseJsonSteps.Choose2FAStepProps -> updateUsername(state.data)
            is BaseJsonSteps.OtpStep -> updateUsername(state.data)
            is BaseJsonSteps.LoginStep -> updateUsername(state.data)
            is BaseJsonSteps.ResetPassword -> {
                WebBackendInstitutionConnectViewModel.setEvent(
                    event = WebBackendEvent.OnNavigateStep(navigateTo = ResetPasswordBaseStep())
                )
            }

            is BaseJsonSteps.SuccessStep -> {
                WebBackendInstitutionConnectViewModel.setEvent(
                    event = WebBackendEvent.OnNavigateStep(navigateTo = SuccessLoginBaseStep())
                )
            }

            is BaseJsonSteps.CompletingLoginStep -> {
            }

            is BaseJsonSteps.GeneralError -> {
                // A null error text becomes an empty message rather than being dropped.
                WebBackendInstitutionConnectViewModel.setEvent(
                    event = WebBackendEvent.SendGeneralError(message = state.error.orEmpty())
                )
            }

            else -> {
                // Every step type not matched above ends here and produces the fixed support
                // message.
                WebBackendInstitutionConnectViewModel.setEvent(
                    event = WebBackendEvent.SendGeneralError(
                        message = "Something is wrong, Contact with support: support@company.example".orEmpty()
                    )
                )
            }
        }
    }

    /**
     * A null props or username writes an empty string, clearing any earlier username instead of
     * keeping it.
     */
    fun updateUsername(props: Props?) {
        uiState.update {
            it.copy(username = props?.username.orEmpty())
        }
    }
}
