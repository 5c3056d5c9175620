/*
 * Drives the login screen's state: user and password input, loading flags, the password reset
 * prompt and error display all live in one LoginState flow that the UI observes. Input setters
 * clear the error highlight. startLoading and showPasswordError post StartLoading and StopLoading
 * events through the view model's setEvent. navigateLogin folds each incoming login JSON step into
 * the state and routes any error to showPasswordError.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.LoginState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event.WebBackendEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseStepHelper
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class GeneralLogin(
    loaded: Boolean,
) : BaseStepHelper(), LoginBaseStep {
    override val screenName: BrokerConnectStepName =
        BrokerConnectStepName.LOGIN_VIEW
    /**
     * keepLoading starts true when the page is not yet loaded, so the first error-free
     * navigateLogin keeps whatever loading flag is current. That call then clears keepLoading.
     */
    private val mutableState: MutableStateFlow<LoginState> = MutableStateFlow(LoginState(keepLoading = !loaded))
    override val state: StateFlow<LoginState> = mutableState.asStateFlow()
    override fun setPassword(password: String) {
        mutableState.update { it.copy(password = password, isPasswordErrorHighlighted = false) }
    }

    override fun showPasswordReset() {
        mutableState.update { it.copy(isPasswordResetShown = true) }
    }

    /**
     * Starting a submission also hides any password error shown to the user, but leaves
     * isPasswordErrorHighlighted as it is.
     */
    override fun startLoading() {
        WebBackendInstitutionConnectViewModel.setEvent(WebBackendEvent.StartLoading)
        mutableState.update { it.copy(isLoading = true, isPasswordErrorShown = false) }
    }

    override fun hidePasswordError() {
        mutableState.update { it.copy(isPasswordErrorShown = false) }
    }

    override fun stopLoading() {
        mutableState.update { it.copy(isLoading = false) }
    }

    /**
     * Unlike startLoading, this posts no event and also hides the password reset prompt.
     */
    override fun setLoading() {
        mutableState.update { it.copy(isLoading = true, isPasswordResetShown = false) }
    }

    override fun onError(message: String) {
        showPasswordError(message)
    }

    override fun hidePasswordReset() {
        mutableState.update { it.copy(isPasswordResetShown = false) }
    }

    override fun setUser(user: String) {
        mutableState.update { it.copy(user = user, isPasswordErrorHighlighted = false) }
    }

    /**
     * While the state still asks to keep loading, the loading flag is left as it is
     * because the spinner should stay running.
     */
    override fun navigateLogin(
        state: BaseJsonSteps.LoginStep,
    ) {
        if (state.error != null) {
            logE("mapJsonToStep1", "onLoginStateChanged: ${state.error}")
            showPasswordError(state.error)
        } else {
            logE("mapJsonToStep1", "onLoginStateChanged: error is null")
            // Worked cases: with keepLoading false and an error stored from an earlier failure,
            // isLoading becomes true; with keepLoading false and no stored error, it becomes
            // false. In every error-free case, the stored error and keepLoading are cleared.
            val isLoading = if (mutableState.value.keepLoading) {
                mutableState.value.isLoading
            } else {
                mutableState.value.error != null
            }
            mutableState.update {
                it.copy(
                    isLoading = isLoading,
                    error = null,
                    keepLoading = false
                )
            }
        }
    }

    /**
     * Turns any error into a password error that is both shown and highlighted, stops loading and
     * posts StopLoading. A null message is replaced by an empty string inside UnexpectedError.
     */
    private fun showPasswordError(error: String?) {
        logE("mapJsonToStep1", "onPasswordError: $error")
        mutableState.update {
            it.copy(
                isLoading = false,
                error = AppError.UnexpectedError(error ?: ""),
                isPasswordErrorShown = true,
                isPasswordErrorHighlighted = true
            )
        }
        WebBackendInstitutionConnectViewModel.setEvent(WebBackendEvent.StopLoading)
    }
}
