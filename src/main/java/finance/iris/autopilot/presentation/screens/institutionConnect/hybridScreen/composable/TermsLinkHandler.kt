/*
 * Provides callback objects for the hybrid connect steps. Two of them open the broker's external
 * app: one does it from a coroutine, and the other then resets the additional-setup step. The
 * third sends the typed credentials to the screen's intent handler and then puts the login step
 * into loading. Each holds its dependencies from construction and does its work only when invoked
 * as a () -> Unit.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import android.content.Context

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.LoginState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.additionalSetup.AdditionalSetupBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.LoginBaseStep
import finance.iris.autopilot.utils.openExternalApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GoToAppAction(private val scope: CoroutineScope, private val context: Context, private val brokerName: BrokerName) :
    () -> Unit {
    override fun invoke() {
        logE("ApprovalDeviceContent", "onGoToApp")
        // The open call runs later in the given scope, not inline in the click. It does not run if
        // that scope is already cancelled.
        scope.launch {
            context.openExternalApp(brokerName.urlAPI, brokerName.appApplication)
        }
    }
}

internal class TermsLinkHandler(private val context: Context, private val brokerName: BrokerName, private val additionalSetupStep: AdditionalSetupBaseStep) :
    () -> Unit {
    override fun invoke() {
        context.openExternalApp(brokerName.urlAPI, brokerName.appApplication)
        // The step is reset after the external app has been asked to open, not before.
        additionalSetupStep.resetState()
    }
}

internal class LoginSuccessAction(
    private val dispatch: (WebBackendIntent) -> Unit,
    private val loginState: () -> LoginState,
    private val loginStep: LoginBaseStep,
) : () -> Unit {
    override fun invoke() {
        logE("WebBackendInstitutionConnectViewModel", "Login success validateScript")
        // loginState() is called once per field. User and password therefore come from separate
        // reads, each passed through orEmpty.
        dispatch(
            WebBackendIntent.SetCurrentUserAndPassword(
                loginState().user.orEmpty(),
                loginState().password.orEmpty(),
            ),
        )
        // Loading is set only after the credentials intent has been dispatched.
        loginStep.setLoading()
    }
}
