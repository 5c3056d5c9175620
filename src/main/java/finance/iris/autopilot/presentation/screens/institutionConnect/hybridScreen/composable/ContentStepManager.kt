/*
 * Renders the screen for the newest step in an institution-connect flow, choosing the composable
 * by the step's runtime type. RenderStepContent reads the navigation history through a lambda and
 * takes its last entry. It keys the composition by that step's class name, then uses a `when` on
 * the type to call one of the thin Render*Step wrappers, each of which forwards its arguments to a
 * matching *Content composable. The cookie state, web view state, web view builder delegate and
 * intent callback are handed down unchanged, and most state travels as lambdas so the callee
 * decides when to read it. An empty history or a step type with no branch draws nothing.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendInstitutionConnectState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebViewState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.additionalSetup.AdditionalSetupBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice.DeviceApprovalBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.choose2fa.Choose2FAMethodBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.GeneralErrorBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.InitialSetupIncompleteBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.PhysicalKeyRequiredBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.ResetPasswordBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.LoginBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.managedAccount.ManagedAccountBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp.OtpBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidAccountsStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidFrameStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.securityQuestion.SecurityQuestionBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.setting2FA.Setting2FABaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.success.SuccessLoginBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.takePhoto.TakePhotoFrameStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.verifyIdentify.VerifyIdentityBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.webview.WebViewBaseStep

/**
 * Only the last history entry is drawn here; earlier steps are never composed by this function.
 * `isActiveStep` is used only by the success branch, and `createBrokerAccount` and `webViewState`
 * only by the login branch.
 */
@Composable
fun RenderStepContent(
    cookieState: () -> WebBackendCookieState,
    onProceedIntent: (WebBackendIntent) -> Unit,
    navigationHistory: () -> WebBackendInstitutionConnectState,
    webViewState: () -> WebViewState,
    isActiveStep: Boolean,
    createBrokerAccount: () -> Unit,
    webViewBuilderDelegate: WebViewBuilderDelegate,
) {
    // `lastOrNull` turns an empty history into null instead of throwing, and the `let` below then
    // skips all rendering.
    val currentStep = navigationHistory().historySteps.value.lastOrNull()
    // Kept as a lambda so the device approval screen reads the background-visibility flag itself,
    // when it needs it, rather than this function reading it once during composition.
    val isVisibleInBackground = { webViewState().isWebViewVisibleInBackground }
    // Recomputed only when `currentStep` changes by equality. Two successive steps of the same
    // class, such as OTP followed by OTP, share a key, so the screen keeps its remembered state
    // across them. Going from OTP to login changes the key, and the old screen's state is dropped.
    val stepKey = remember(currentStep) {
        currentStep?.javaClass?.simpleName
    }
    // Keyed by step type so each kind of step gets its own composition state.
    key(stepKey) {
        // `when` takes the first `is` check that matches. If one step type were a subtype of
        // another, the earlier branch would win, so branch order matters when adding types.
        // Unmatched types fall into the empty `else` and show nothing.
        currentStep?.let { step ->
            when (step) {
                is WebViewBaseStep -> {
                    // The plain web view step gets the delegate and the intent callback but no
                    // cookie state.
                    RenderWebViewStep(
                        webViewBuilderDelegate = webViewBuilderDelegate,
                        step = step,
                        onProceedIntent = onProceedIntent,
                    )
                }

                is GeneralErrorBaseStep -> {
                    // Error-style steps such as this one receive only the step and the callback,
                    // with no web view delegate or cookie state.
                    RenderGeneralErrorStep(
                        step = step,
                        onProceedIntent = onProceedIntent,
                    )
                }

                is InitialSetupIncompleteBaseStep -> {
                    // Same inputs as the general error branch: the step and the callback only.
                    RenderInitialSetupIncompleteStep(
                        step = step,
                        onProceedIntent = onProceedIntent,
                    )
                }

                is SuccessLoginBaseStep -> {
                    // The only branch that receives `isActiveStep`. It gets no intent callback, so
                    // the success screen sends no intents through this path.
                    RenderSuccessLoginStep(
                        step = step,
                        cookieState = cookieState,
                        isActiveStep = isActiveStep,
                    )
                }

                is ResetPasswordBaseStep -> {
                    // Step and callback only, like the other error-style branches.
                    RenderResetPasswordStep(
                        step = step,
                        onProceedIntent = onProceedIntent,
                    )
                }

                is OtpBaseStep -> {
                    // OTP needs the delegate and the cookie state as well as the callback.
                    RenderOtpStep(
                        step = step,
                        webViewBuilderDelegate = webViewBuilderDelegate,
                        cookieState = cookieState,
                        onProceedIntent = onProceedIntent,
                    )
                }

                is LoginBaseStep -> {
                    // The only branch that passes the step as a lambda, `{ step }`. The lambda
                    // captures the smart-cast step and is evaluated when the login content invokes
                    // it. This branch alone also receives `webViewState` and
                    // `createBrokerAccount`.
                    RenderLoginStep(
                        webViewBuilderDelegate = webViewBuilderDelegate,
                        step = { step },
                        cookieState = cookieState,
                        webViewState = webViewState,
                        createBrokerAccount = createBrokerAccount,
                        onProceedIntent = onProceedIntent,
                    )
                }

                is DeviceApprovalBaseStep -> {
                    // Device approval is the only step given `isVisibleInBackground`. That value
                    // is true while the web view is visible in the background.
                    RenderDeviceApprovalStep(
                        step = step,
                        isVisibleInBackground = isVisibleInBackground,
                        webViewBuilderDelegate = webViewBuilderDelegate,
                        onProceedIntent = onProceedIntent,
                    )
                }

                is Choose2FAMethodBaseStep -> {
                    // Receives the same four inputs as OTP: the step, the delegate, the cookie
                    // state and the callback.
                    RenderChoose2FAMethodStep(
                        step = step,
                        webViewBuilderDelegate = webViewBuilderDelegate,
                        cookieState = cookieState,
                        onProceedIntent = onProceedIntent,
                    )
                }

                is Setting2FABaseStep -> {
                    // Same four inputs as the 2FA choice branch.
                    RenderSetting2FAStep(
                        webViewBuilderDelegate = webViewBuilderDelegate,
                        step = step,
                        cookieState = cookieState,
                        onProceedIntent = onProceedIntent,
                    )
                }

                is SecurityQuestionBaseStep -> {
                    // Same four inputs. The wrapper's parameter order differs, but named arguments
                    // keep the mapping correct.
                    RenderSecurityQuestionStep(
                        webViewBuilderDelegate = webViewBuilderDelegate,
                        step = step,
                        cookieState = cookieState,
                        onProceedIntent = onProceedIntent,
                    )
                }

                is PhysicalKeyRequiredBaseStep -> {
                    // Step and callback only.
                    RenderPhysicalKeyRequiredStep(
                        step = step,
                        onProceedIntent = onProceedIntent,
                    )
                }

                is ManagedAccountBaseStep -> {
                    // Step and callback only.
                    RenderManagedAccountStep(
                        step = step,
                        onProceedIntent = onProceedIntent,
                    )
                }

                is AdditionalSetupBaseStep -> {
                    // Gets the delegate and the cookie state but no intent callback.
                    RenderAdditionalSetupStep(
                        webViewBuilderDelegate = webViewBuilderDelegate,
                        step = step,
                        cookieState = cookieState,
                    )
                }

                is PlaidAccountsStep -> {
                    // The same callback is passed under the wrapper's `proceedIntent` name.
                    RenderPlaidAccountsStep(
                        webViewBuilderDelegate = webViewBuilderDelegate,
                        step = step,
                        cookieState = cookieState,
                        proceedIntent = onProceedIntent,
                    )
                }

                is PlaidFrameStep -> {
                    // This frame step gets no general intent callback. Its only action is back,
                    // which always sends `OnBack`.
                    RenderPlaidFrameStep(
                        step = step,
                        webViewBuilderDelegate = webViewBuilderDelegate,
                        onBackPressed = { onProceedIntent(WebBackendIntent.OnBack) },
                    )
                }

                is VerifyIdentityBaseStep -> {
                    // Delegate and cookie state but no intent callback.
                    RenderVerifyIdentityStep(
                        step = step,
                        webViewBuilderDelegate = webViewBuilderDelegate,
                        cookieState = cookieState,
                    )
                }

                is TakePhotoFrameStep -> {
                    // The narrowest branch: only the step and the delegate.
                    RenderTakePhotoFrameStep(
                        step = step,
                        webViewBuilderDelegate = webViewBuilderDelegate,
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Forwards the step as `additionalState`. It accepts no intent callback, so its only outputs come
 * from whatever the content does with the delegate.
 */
@Composable
fun RenderAdditionalSetupStep(
    step: AdditionalSetupBaseStep,
    cookieState: () -> WebBackendCookieState,
    webViewBuilderDelegate: WebViewBuilderDelegate,
) {
    AdditionalSetupContent(
        webViewBuilderDelegate = webViewBuilderDelegate,
        additionalState = step,
        cookieState = cookieState,
    )
}

/**
 * Passes the visibility lambda through unread, so the value is taken inside ApprovalDeviceContent
 * at the moment it asks for it.
 */
@Composable
fun RenderDeviceApprovalStep(
    step: DeviceApprovalBaseStep,
    isVisibleInBackground: () -> Boolean,
    webViewBuilderDelegate: WebViewBuilderDelegate,
    onProceedIntent: (WebBackendIntent) -> Unit,
) {
    ApprovalDeviceContent(
        currentStep = step,
        isVisibleInBackground = isVisibleInBackground,
        webViewBuilderDelegate = webViewBuilderDelegate,
        onProceedIntent = onProceedIntent,
    )
}

/**
 * A straight pass-through of all four inputs to Choose2FAContent.
 */
@Composable
fun RenderChoose2FAMethodStep(
    step: Choose2FAMethodBaseStep,
    webViewBuilderDelegate: WebViewBuilderDelegate,
    cookieState: () -> WebBackendCookieState,
    onProceedIntent: (WebBackendIntent) -> Unit,
) {
    Choose2FAContent(
        currentStep = step,
        webViewBuilderDelegate = webViewBuilderDelegate,
        cookieState = cookieState,
        onProceedIntent = onProceedIntent,
    )
}

/**
 * Forwards to `generalErrorContent` with the step as `currentStep`.
 */
@Composable
fun RenderGeneralErrorStep(
    step: GeneralErrorBaseStep,
    onProceedIntent: (WebBackendIntent) -> Unit,
) {
    generalErrorContent(
        currentStep = step,
        onProceedIntent = onProceedIntent,
    )
}

/**
 * Forwards to `initialSetupIncompleteContent` with the step as `currentStep`.
 */
@Composable
fun RenderInitialSetupIncompleteStep(
    step: InitialSetupIncompleteBaseStep,
    onProceedIntent: (WebBackendIntent) -> Unit,
) {
    initialSetupIncompleteContent(
        currentStep = step,
        onProceedIntent = onProceedIntent,
    )
}

/**
 * Private, so it is reachable only from the dispatcher above. The step lambda is forwarded as
 * `currentStep` without being invoked here.
 */
@Composable
private fun RenderLoginStep(
    step: () -> LoginBaseStep,
    cookieState: () -> WebBackendCookieState,
    onProceedIntent: (WebBackendIntent) -> Unit,
    webViewState: () -> WebViewState,
    createBrokerAccount: () -> Unit,
    webViewBuilderDelegate: WebViewBuilderDelegate,
) {
    // All six inputs go to LoginManagerContent by name, in a different order from this wrapper's
    // parameters.
    LoginManagerContent(
        webViewBuilderDelegate = webViewBuilderDelegate,
        cookieState = cookieState,
        createBrokerAccount = createBrokerAccount,
        currentStep = step,
        webViewState = webViewState,
        onProceedIntent = onProceedIntent,
    )
}

/**
 * Forwards the step and the callback to ManagedAccountsContent.
 */
@Composable
fun RenderManagedAccountStep(
    step: ManagedAccountBaseStep,
    onProceedIntent: (WebBackendIntent) -> Unit,
) {
    ManagedAccountsContent(
        currentStep = step,
        onProceedIntent = onProceedIntent
    )
}

/**
 * Forwards all four inputs to OtpContent.
 */
@Composable
fun RenderOtpStep(
    step: OtpBaseStep,
    webViewBuilderDelegate: WebViewBuilderDelegate,
    cookieState: () -> WebBackendCookieState,
    onProceedIntent: (WebBackendIntent) -> Unit,
) {
    OtpContent(
        currentStep = step,
        webViewBuilderDelegate = webViewBuilderDelegate,
        cookieState = cookieState,
        onProceedIntent = onProceedIntent
    )
}

/**
 * Forwards to `showPhysicalKeyRequiredContent` with the step and the callback.
 */
@Composable
fun RenderPhysicalKeyRequiredStep(
    step: PhysicalKeyRequiredBaseStep,
    onProceedIntent: (WebBackendIntent) -> Unit,
) {
    showPhysicalKeyRequiredContent(
        currentStep = step,
        onProceedIntent = onProceedIntent
    )
}

/**
 * Keeps the `proceedIntent` name used by the dispatcher's call site and by PlaidAccountsContent.
 */
@Composable
fun RenderPlaidAccountsStep(
    step: PlaidAccountsStep,
    webViewBuilderDelegate: WebViewBuilderDelegate,
    cookieState: () -> WebBackendCookieState,
    proceedIntent: (WebBackendIntent) -> Unit,
) {
    // A pure pass-through. The closing brace on this line also ends the function.
    PlaidAccountsContent(
        currentStep = step,
        webViewBuilderDelegate = webViewBuilderDelegate,
        cookieState = cookieState,
        proceedIntent = proceedIntent,
    ) }

/**
 * Takes a no-argument back callback instead of the general intent callback, which limits this
 * screen to the single action the dispatcher wires up.
 */
@Composable
fun RenderPlaidFrameStep(
    step: PlaidFrameStep,
    webViewBuilderDelegate: WebViewBuilderDelegate,
    onBackPressed: () -> Unit,
) {
    // The content's `onBackPressed` slot receives the no-argument back callback. Calling it
    // always sends `OnBack` upstream.
    PlaidFrameContent(
        currentStep = step,
        webViewBuilderDelegate = webViewBuilderDelegate,
        onBackPressed = onBackPressed,
    )
}

/**
 * Forwards to `showResetPasswordContent` with the step and the callback.
 */
@Composable
fun RenderResetPasswordStep(
    step: ResetPasswordBaseStep,
    onProceedIntent: (WebBackendIntent) -> Unit,
) {
    showResetPasswordContent(
        currentStep = step,
        onProceedIntent = onProceedIntent
    )
}

/**
 * Forwards all four inputs to SecurityQuestionContent.
 */
@Composable
fun RenderSecurityQuestionStep(
    step: SecurityQuestionBaseStep,
    cookieState: () -> WebBackendCookieState,
    onProceedIntent: (WebBackendIntent) -> Unit,
    webViewBuilderDelegate: WebViewBuilderDelegate,
) {
    SecurityQuestionContent(
        currentStep = step,
        webViewBuilderDelegate = webViewBuilderDelegate,
        cookieState = cookieState,
        onProceedIntent = onProceedIntent
    )
}

/**
 * The step reaches Setting2FAContent as `state` rather than `currentStep`.
 */
@Composable
fun RenderSetting2FAStep(
    step: Setting2FABaseStep,
    cookieState: () -> WebBackendCookieState,
    onProceedIntent: (WebBackendIntent) -> Unit,
    webViewBuilderDelegate: WebViewBuilderDelegate,
) {
    Setting2FAContent(
        state = step,
        webViewBuilderDelegate = webViewBuilderDelegate,
        cookieState = cookieState,
        onProceedIntent = onProceedIntent,
    )
}

/**
 * Gets no delegate or intent callback, only the step and the cookie state.
 */
@Composable
fun RenderSuccessLoginStep(
    step: SuccessLoginBaseStep,
    isActiveStep: Boolean,
    cookieState: () -> WebBackendCookieState,
) {
    // `isActiveStep` is renamed to `showSuccessText`, so the success text appears only when the
    // caller marks this step active. For example, passing false draws the screen without that
    // text.
    LoginSuccessfulContent(
        currentStep = step,
        cookieState = cookieState,
        showSuccessText = isActiveStep,
    )
}

/**
 * The only wrapper with just two inputs: the step and the delegate.
 */
@Composable
fun RenderTakePhotoFrameStep(
    step: TakePhotoFrameStep,
    webViewBuilderDelegate: WebViewBuilderDelegate,
) {
    TakeLivePhotoContent(
        currentStep = step,
        webViewBuilderDelegate = webViewBuilderDelegate,
    )
}

/**
 * Forwards the step, the delegate and the cookie state. It takes no callback.
 */
@Composable
fun RenderVerifyIdentityStep(
    step: VerifyIdentityBaseStep,
    webViewBuilderDelegate: WebViewBuilderDelegate,
    cookieState: () -> WebBackendCookieState,
) {
    VerifyIdentityContent(
        currentStep = step,
        webViewBuilderDelegate = webViewBuilderDelegate,
        cookieState = cookieState,
    )
}

/**
 * Forwards the step, the delegate and the callback to WebViewStepContent.
 */
@Composable
fun RenderWebViewStep(
    step: WebViewBaseStep,
    onProceedIntent: (WebBackendIntent) -> Unit,
    webViewBuilderDelegate: WebViewBuilderDelegate,
) {
    WebViewStepContent(
        currentStep = step,
        webViewBuilderDelegate = webViewBuilderDelegate,
        onProceedIntent = onProceedIntent
    )
}
