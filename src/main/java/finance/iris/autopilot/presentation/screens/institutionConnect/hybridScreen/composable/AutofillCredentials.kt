/*
 * Acts on the three-valued isEnableInjectCredentials flag of Setting2FAState. When it is true, the
 * stored username and password are typed into the page through JavaScript and the form is
 * submitted. When it is false, the function waits and then posts a slow-connection toast. When it
 * is null, nothing happens. Setting2FAContent launches it and restarts it whenever the flag
 * changes.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import android.content.res.Resources

import androidx.compose.runtime.MutableState

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.Setting2FAState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.toJsStringLiteral

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.seconds

/**
 * Fills and submits the login form when credential injection is enabled;
 * when it is disabled, shows a toast after a while that connecting takes longer.
 */
internal suspend fun autofillCredentials(
    webViewBuilderDelegate: WebViewBuilderDelegate,
    cookieState: () -> WebBackendCookieState,
    rememberLocalToastState: MutableState<ToastConfig>,
    resources: Resources,
    stateFlow: Setting2FAState
) {
    when (stateFlow.isEnableInjectCredentials) {
        true -> {
            delay(500)
            // cookieState is called again for each field, so the latest values are used. A null
            // value becomes an empty string, which toJsStringLiteral quotes before it is spliced
            // into the call.
            webViewBuilderDelegate.evaluateJavascript("updateUsername(${cookieState().user.orEmpty().toJsStringLiteral()})", null)
            delay(30)
            webViewBuilderDelegate.evaluateJavascript("updatePassword(${cookieState().password.orEmpty().toJsStringLiteral()})", null)
            delay(30)
            webViewBuilderDelegate.evaluateJavascript("submitUsernamePassword()", null)
        }

        false -> {
            // After ten seconds the toast is shown for four seconds. If the caller's effect is
            // cancelled first, no toast appears.
            delay(10.seconds)
            rememberLocalToastState.value = ToastConfig(
                resources.getString(R.string.til_taking_longer_time_broker),
                resources.getString(R.string.desc_taking_longer_time_connection_broker),
                ToastStyle.OTHER,
                4.seconds
            )
        }

        null -> Unit
    }
}
