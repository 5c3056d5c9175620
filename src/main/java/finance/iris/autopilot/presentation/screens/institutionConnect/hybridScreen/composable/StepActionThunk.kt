/*
 * Packs three kinds of step button action into one zero-argument function object. Each public
 * constructor fixes a variant tag and stores its host and data in untyped fields, and invoke casts
 * them back by that tag. Variant 0 launches allowTrustedDevices in the given scope. Variant 1
 * reads credentials from the state supplier and calls delegate.login with success and failure
 * handlers. Variant 2 clears focus, signals loading, then sends two scripts to the page.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.State

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.LoginState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.SecurityQuestionUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.LoginBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.setting2FA.Setting2FABaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.toJsStringLiteral

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Per-step button actions that drive the WebView delegate.
 * @param variant    0 = Setting2FA, 1 = Login, 2 = SecurityQuestion.
 * @param delegate   WebView delegate used for login and script execution.
 * @param onEvent    Orchestrator event sink.
 * @param receiver   Per-case host: coroutine scope / getState supplier / focus manager.
 * @param source     Per-case data: step (Setting2FA/Login) or UI state
 *                   (SecurityQuestion).
 */
class StepActionThunk private constructor(
    private val variant: Int,
    private val delegate: WebViewBuilderDelegate,
    private val onEvent: (WebBackendIntent) -> Unit,
    private val receiver: Any,
    private val source: Any,
) : () -> Unit {

    /**
     * The focus manager goes into receiver and the state into source, matching the casts in the
     * else branch of invoke.
     */
    constructor(
        focusManager: FocusManager,
        onEvent: (WebBackendIntent) -> Unit,
        delegate: WebViewBuilderDelegate,
        state: State<SecurityQuestionUiState>,
    ) : this(2, delegate, onEvent, focusManager, state)

    constructor(
        delegate: WebViewBuilderDelegate,
        getState: () -> LoginState,
        onEvent: (WebBackendIntent) -> Unit,
        step: LoginBaseStep,
    ) : this(1, delegate, onEvent, getState, step)

    constructor(
        scope: CoroutineScope,
        step: Setting2FABaseStep,
        onEvent: (WebBackendIntent) -> Unit,
        delegate: WebViewBuilderDelegate,
    ) : this(0, delegate, onEvent, scope, step)

    /**
     * The suppression covers the casts to a function type and to State<SecurityQuestionUiState>,
     * whose type arguments erasure leaves unchecked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> {
                val scope = receiver as CoroutineScope
                val step = source as Setting2FABaseStep
                // launch returns at once, so the click handler does not wait for
                // allowTrustedDevices, which runs inside the launched coroutine.
                scope.launch {
                    allowTrustedDevices(
                        currentStep = step,
                        onProceedIntent = onEvent,
                        webViewBuilderDelegate = delegate
                    )
                }
            }

            1 -> {
                val getState = receiver as () -> LoginState
                val step = source as LoginBaseStep
                // getState is called separately for user and password, and a null value becomes an
                // empty string through orEmpty. The failure lambda turns a nullable message into
                // the non-null String that LoginResultHandler takes.
                delegate.login(getState().user.orEmpty(), getState().password.orEmpty(),
                    LoginSuccessAction(onEvent, getState, step),
                    LoginResultHandler(onEvent, step, 1).let { handler -> { message: String? -> handler(message.orEmpty()) } })
            }

            else -> {
                val focus = receiver as FocusManager
                val state = source as State<SecurityQuestionUiState>
                focus.clearFocus()
                // OnLoading is sent before either script is issued.
                onEvent(WebBackendIntent.OnLoading)
                // A null answer is turned into an empty string, then passed through
                // toJsStringLiteral before it is placed inside the call's parentheses.
                val script = state.value.answer.orEmpty().toJsStringLiteral().let { "updateSecurityQuestionAnswer($it)" }
                delegate.executeScript(script)
                // This call is issued after the update script, so the page receives the answer
                // before the submit request.
                delegate.executeScript("submitSecurityQuestionAnswer()")
            }
        }
    }
}
