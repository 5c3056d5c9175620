/*
 * Builds the screen's UI state from the web view state, the step navigation history and the cookie
 * state, deciding everything from the newest step in the history alone. One check on that step
 * decides whether the web page is shown. Another decides whether the back button is shown. The
 * three input states and the VPN flag are passed into the result as they are. The function only
 * reads its arguments and does no I/O.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackedConnectUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendInstitutionConnectState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebViewState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.additionalSetup.AdditionalSetupBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice.DeviceApprovalBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.PhysicalKeyRequiredBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.LoginBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp.OtpBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidFrameStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.securityQuestion.SecurityQuestionBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.setting2FA.Setting2FABaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.success.SuccessLoginBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.takePhoto.TakePhotoFrameStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.verifyIdentify.VerifyIdentityBaseStep

internal suspend fun combineUiState(
    webViewState: WebViewState,
    state: WebBackendInstitutionConnectState,
    cookieState: WebBackendCookieState,
    isTesting: Boolean,
    isVPNActive: Boolean,
): WebBackedConnectUiState {
    // The history must hold at least one step, because last() throws NoSuchElementException on an
    // empty list. The is checks also match subclasses of the two frame steps.
    val isPlaidFrameStateComplete =
        state.historySteps.value.last()
            .let { it is PlaidFrameStep || it is TakePhotoFrameStep }

    // If the newest step is one of these nine types or a subclass, the back button is hidden. For
    // example, a last step of OtpBaseStep gives isCompleteSteps true and isVisibleBackButton
    // false, while PlaidFrameStep gives false and a visible button.
    val isCompleteSteps = state.historySteps.value
        .last()
        .let {
            it is SuccessLoginBaseStep
                    || it is LoginBaseStep
                    || it is DeviceApprovalBaseStep
                    || it is Setting2FABaseStep
                    || it is AdditionalSetupBaseStep
                    || it is OtpBaseStep
                    || it is SecurityQuestionBaseStep
                    || it is PhysicalKeyRequiredBaseStep
                    || it is VerifyIdentityBaseStep
        }

    // The page itself is shown for the Plaid and photo frames; the native step screens bring
    // their own back button.
    return WebBackedConnectUiState(
        webViewState = webViewState,
        navigationHistory = state,
        cookieState = cookieState,
        isWebViewVisible = isPlaidFrameStateComplete || webViewState.isWebViewVisibleInBackground,
        isVisibleBackButton = !isCompleteSteps,
        isVPNActive = isVPNActive,
    )
}
