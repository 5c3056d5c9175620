/*
 * Renders the update-2FA-settings screen for a Setting2FABaseStep and wires up its side effects.
 * It collects the step's state flow and resets the step when the cookie state reports an error. It
 * also reruns autofillCredentials each time the credential-injection flag changes. The footer
 * sheet gets the step, the web view delegate and the intent callback, plus a State that tracks the
 * latest collected value. The trusted-device modal hides the step's loading when it is dismissed.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.sheet.BottomSheetContent
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.setting2FA.Setting2FABaseStep
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun Setting2FAContent(
    cookieState: () -> WebBackendCookieState,
    state: Setting2FABaseStep,
    onProceedIntent: (WebBackendIntent) -> Unit,
    webViewBuilderDelegate: WebViewBuilderDelegate
) {
    val institutionName = LocalBrokerName.current
    val institutionDisplay = institutionName.getInstitutionDisplay()
    val palette = institutionDisplay?.palette ?: InstitutionPalette.defaultPalette
    val stateFlow by state.getStateFlow().collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val toastState = LocalToastState.current
    val resources = LocalResources.current
    // Keyed on the error value, so the reset runs once for each new error rather than on every
    // recomposition. A change back to null restarts the effect without resetting.
    LaunchedEffect(cookieState().error) {
        if (cookieState().error != null) {
            state.reset()
        }
    }

    // A change of the flag cancels the running effect. For example, if the flag turns from false
    // to true within ten seconds, the pending toast is dropped. The other fields of stateFlow are
    // passed as they were at launch.
    LaunchedEffect(stateFlow.isEnableInjectCredentials) {
        @Suppress("UNCHECKED_CAST")
        autofillCredentials(webViewBuilderDelegate, cookieState, toastState as MutableState<ToastConfig>, resources, stateFlow)
    }

    // Gives the footer one stable State whose value follows the latest collected stateFlow.
    val setting2FAState = rememberUpdatedState(stateFlow)
    informativeViewBaseContent(
        testTag = state.screenName,
        brokerName = institutionName,
        title = stringResource(R.string.til_update_2fa_settings),
        icon = R.drawable.ic_shield,
        content = { with(TrustedDeviceContentLambda(palette = palette)) { ContentDescription() } },
        footer = {
            with(BottomSheetContent()) {
                ApDelegatedSecurityQuestionStatusSheet(palette, institutionDisplay, state, setting2FAState, cookieState, webViewBuilderDelegate, onProceedIntent)
            }
        }
    )

    // Dismissing the modal clears the step's loading state.
    EnabledTrustedDeviceModal(stateFlow.isModalVisible) {
        state.hideLoading()
    }
}
