/*
 * Shows the additional-setup screen for the current broker and runs two timed effects driven by
 * the step's UI state. The collected state's isEnableInjectCredentials flag decides whether the
 * stored username and password are pushed into the WebView page and submitted, or whether a toast
 * is posted after ten seconds. Separately, resetState is called six seconds after the screen
 * enters composition. Layout goes to informativeViewBaseContent, with institution info as the body
 * and FinishedSetupContent as the footer.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.InstitutionInfoContent
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.AdditionalSetupUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.additionalSetup.AdditionalSetupBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.toJsStringLiteral
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Presents the UI required for additional broker setup steps and injects the stored credentials
 * into the broker page when requested.
 * @param webViewBuilderDelegate Delegate for WebView operations
 * @param cookieState Current cookie state providing authentication credentials
 * @param additionalState State manager for tracking additional setup progress
 */
@Composable
fun AdditionalSetupContent(
    webViewBuilderDelegate: WebViewBuilderDelegate,
    cookieState: () -> WebBackendCookieState,
    additionalState: AdditionalSetupBaseStep,
) {
    // Each new emission from the step recomposes the screen and can restart the keyed effect
    // below.
    val uiState: State<AdditionalSetupUiState> = additionalState.getUiState().collectAsState()

    val brokerName: BrokerName = LocalBrokerName.current
    val institutionDisplay: InstitutionDisplay? = brokerName.getInstitutionDisplay()
    // A broker with no display entry falls back to the default palette, so the footer always gets
    // colours.
    val institutionPalette = institutionDisplay?.palette ?: InstitutionPalette.defaultPalette
    val resources: Resources = LocalResources.current
    val postToast: MutableState<ToastConfig?> = LocalToastState.current
    val context = LocalContext.current

    // Keyed on Unit, this runs once per entry into composition and is cancelled if the screen
    // leaves before 6000 ms.
    LaunchedEffect(Unit) {
        delay(6000)
        additionalState.resetState()
    }

    // The flag is a nullable Boolean: true injects, false schedules the toast, and null does
    // nothing. Because the effect is keyed on the flag, a change cancels the running branch, so a
    // flip from false to true within ten seconds drops the pending toast.
    LaunchedEffect(uiState.value.isEnableInjectCredentials) {
        if (uiState.value.isEnableInjectCredentials == true) {
            // Inject username, allow JS to apply it
            delay(500)
            // cookieState is a lambda read at this moment, so credentials stored after composition
            // are still used; a null user becomes "" before it is turned into a literal argument.
            val usernameLiteral = cookieState().user.orEmpty().toJsStringLiteral()
            webViewBuilderDelegate.executeScript("updateUsername($usernameLiteral)")

            // Inject password, allow JS to apply it
            delay(30)
            val passwordLiteral = cookieState().password.orEmpty().toJsStringLiteral()
            webViewBuilderDelegate.executeScript("updatePassword($passwordLiteral)")

            // Submit credentials
            delay(30)
            // The result callback is null, so whether the submission succeeds is not observed
            // here.
            webViewBuilderDelegate.evaluateJavascript("submitUsernamePassword()", null)
        } else if(uiState.value.isEnableInjectCredentials == false) {
            delay(10.seconds)
            // The broker still takes a long time to respond, show a toast to the user
            postToast.value = ToastConfig(
                title = resources.getString(R.string.til_taking_longer_time_broker),
                subtitle = resources.getString(R.string.desc_taking_longer_time_connection_broker),
                toastStyle = ToastStyle.OTHER,
                duration = 4.seconds,
            )
        }
    }

    // The footer gets the State object rather than its value, so it can read later updates itself.
    informativeViewBaseContent(
        testTag = additionalState.screenName,
        brokerName = brokerName,
        title = stringResource(R.string.til_account_need_additional_setup, brokerName.getInstitutionDisplay()?.title.orEmpty()),
        content = {
            InstitutionInfoContent(brokerName, 1)(this)
        },
        footer = {
            FinishedSetupContent(institutionPalette, brokerName, additionalState, context, uiState)
        },
    )
}
