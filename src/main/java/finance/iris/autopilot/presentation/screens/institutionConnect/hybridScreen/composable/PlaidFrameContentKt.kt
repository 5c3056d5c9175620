/*
 * Renders the Plaid step of a hybrid institution-connect flow and runs a second, popup browser
 * from the step's state. The step's state flow drives everything: a Chrome Custom Tabs URL is
 * launched and then cleared, while shouldLoadNewURLInNewWebview and url decide whether an
 * auxiliary engine is built, loaded, shown in PopupBrowserDialog or destroyed. Page-finished
 * events from that engine watch for OAuth return URLs and clear the step's secondary and auth
 * URLs. Back presses go to the popup engine while it is shown, and to the caller otherwise.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import android.net.Uri
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.telnero.core.BrowserEngine
import com.telnero.core.BrowserEvent
import com.telnero.core.capabilities.NavigationInterceptor
import com.telnero.core.identityLabel
import com.telnero.core.writeEngineLogDefault
import com.telnero.core.urlLabel
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidFrameStep
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.PopupBrowserDialog
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrokerUserAgentResolver
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.goBack
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@Suppress("LongParameterList", "LongMethod")
@Composable
fun PlaidFrameContent(
    currentStep: PlaidFrameStep,
    webViewBuilderDelegate: WebViewBuilderDelegate,
    onBackPressed: () -> Unit,
) {
    // Recomposes whenever the step's state flow emits, and every effect below keys off fields of
    // this snapshot.
    val state by currentStep.state.collectAsState()
    val context = LocalContext.current
    val brokerName = LocalBrokerName.current
    // Wrapped so the back lambda always calls the newest callback, even when the caller passes a
    // new lambda without the effects restarting.
    val onBackUpdated by rememberUpdatedState(onBackPressed)
    // Use rememberUpdatedState so event collectors always reference the current step instance
    val latestStep by rememberUpdatedState(currentStep)
    // Secondary BrowserEngine created lazily.
    var secondaryWebView by remember { mutableStateOf<BrowserEngine?>(null) }
    val scope = rememberCoroutineScope()
    // Read on each composition and used only as the log tag for writeEngineLogDefault.
    val engineName = webViewBuilderDelegate.selectedBrowserEngineType().name

    // Keyed on the step, so this logs when the step instance changes or the content leaves
    // composition; it only logs and does not destroy the engine.
    DisposableEffect(currentStep) {
        onDispose {
            writeEngineLogDefault(
                engineName,
                "PlaidFrameContent.compose(dispose)",
                "engine=${secondaryWebView.identityLabel()}",
                1,
                currentStep
            )
        }
    }

    // Open the Plaid OAuth URL in Chrome Custom Tabs
    LaunchedEffect(state.openInChromeCustomTabsUrl) {
        val url = state.openInChromeCustomTabsUrl
        if (url != null) {
            writeEngineLogDefault(
                engineName,
                "PlaidFrameContent.launchCustomTabs",
                url.urlLabel(),
                1,
                currentStep
            )
            // Any launch failure is logged and swallowed, so clearAuthUrls below still runs after
            // a failed launch.
            runCatching {
                val customTabsIntent = CustomTabsIntent.Builder().build()
                customTabsIntent.intent.data = Uri.parse(url)
                context.startActivity(customTabsIntent.intent, customTabsIntent.startAnimationBundle)
            }.onFailure {
                Log.e("PlaidOAuthCustomTabs", "Failed to launch Custom Tab: ${it.message}")
            }
            // Runs after every launch attempt, whether it succeeded or failed.
            currentStep.clearAuthUrls()
        }
    }

    // Remembered per step, so every engine built for this step gets the same filter instance.
    val navigationInterceptor: NavigationInterceptor = remember(currentStep) {
        BrowserNavigationFilter(currentStep, 0)
    }

    // Builds and loads the secondary browser, or tears it down when it is no longer needed
    LaunchedEffect(state.shouldLoadNewURLInNewWebview, state.url) {
        writeEngineLogDefault(
            engineName,
            "PlaidFrameContent.secondaryBrowserState",
            "shouldLoad=${state.shouldLoadNewURLInNewWebview} ${state.url.urlLabel()} engine=${secondaryWebView.identityLabel()}",
            1,
            currentStep
        )
        // If the flag is true but url is null, the effect returns and any existing engine is kept.
        // If a url is present, the existing engine is reused, or a persistent, JavaScript-enabled
        // one is built once.
        if (state.shouldLoadNewURLInNewWebview) {
            val url = state.url ?: return@LaunchedEffect
            val engine = secondaryWebView
                ?: webViewBuilderDelegate.buildAuxiliaryBrowser(
                    context = context,
                    url = BrokerUserAgentResolver.resolveEngineUserAgent(
                        context = context,
                        broker = brokerName,
                        engineType = webViewBuilderDelegate.selectedBrowserEngineType(),
                        hostResolvedUserAgent = "Mozilla/5.0 (iPhone; CPU iPhone OS 17_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.0 Mobile/15E148 Safari/604.1",
                    ),
                    allowJavascript = true,
                    isPersistent = true,
                    navigationInterceptor = navigationInterceptor,
                    popupCloseHandler = null,
                ).also {
                    writeEngineLogDefault(
                        engineName,
                        "PlaidFrameContent.buildAuxiliaryBrowser",
                        "engine=${it.identityLabel()}",
                        1,
                        currentStep
                    )
                    // Storing the new engine restarts the event-collector effect and makes the
                    // popup dialog below appear.
                    secondaryWebView = it
                }
            // Skips reloading when the engine already shows this URL, for example when only the
            // flag changed and the URL stayed the same.
            if (engine.state.value.url != url) {
                writeEngineLogDefault(
                    engineName,
                    "PlaidFrameContent.loadAuxiliaryUrl",
                    url.urlLabel(),
                    1,
                    engine
                )
                engine.loadUrl(url)
            }
        } else {
            // Clean close of the secondary browser
            delay(500)
            secondaryWebView?.destroy()
            secondaryWebView = null
        }
    }

    // Restarts when the engine instance or the flag changes, and the previous collection is
    // cancelled, so at most one collector listens at a time.
    LaunchedEffect(secondaryWebView, state.shouldLoadNewURLInNewWebview) {
        val activeWebView = secondaryWebView ?: return@LaunchedEffect
        if (!state.shouldLoadNewURLInNewWebview) return@LaunchedEffect

        activeWebView.events
            .collect { event ->
                if (!(event is BrowserEvent.PageFinished && event.success)) return@collect

                // Falls back to the engine's current URL when the event carries a blank one.
                val currentUrl =
                    event.url
                        .ifBlank { activeWebView.state.value.url }

                when {
                    // Checked first: any finished page whose URL contains oauth_state_id clears
                    // both URLs, whatever its host.
                    currentUrl.contains("oauth_state_id") -> {
                        latestStep.clearSecondaryUrl()
                        latestStep.clearAuthUrls()
                    }
                    currentUrl.contains("plaid", ignoreCase = true) -> {
                        // Only an OAuth page that carries a code clears the secondary state
                        val isOAuthPage = currentUrl.contains("oauth.html", ignoreCase = true) ||
                                currentUrl.contains("/oauth", ignoreCase = true)
                        // For example, a URL containing plaid, /oauth and code= clears both URLs,
                        // while a plaid page with code= but no oauth path is ignored.
                        val hasCode = currentUrl.contains("code=", ignoreCase = true) ||
                                currentUrl.contains("authorization2=", ignoreCase = true)
                        if (isOAuthPage && hasCode) {
                            latestStep.clearSecondaryUrl()
                            latestStep.clearAuthUrls()
                        }
                    }
                }
            }
    }

    // Back navigates inside the secondary browser while it is shown
    val pressedBack: () -> Unit = {
        val engine = secondaryWebView
        if (engine != null && state.shouldLoadNewURLInNewWebview) {
            // Runs in the composition's coroutine scope, so the back navigation is cancelled if
            // the content leaves composition.
            scope.launch {
                engine.goBack()
            }
        } else {
            onBackUpdated()
        }
    }

    // Intercept Android system back button
    BackHandler(
        onBack = pressedBack
    )

    // Fires once per distinct non-null flow type. If the type changes or the content leaves within
    // 500 ms, the event is dropped, and nothing is tracked when the analytics client is null.
    LaunchedEffect(state.plaidOAuthFlowType) {
        val flowType = state.plaidOAuthFlowType ?: return@LaunchedEffect
        delay(500)
        ensureActive()
        MobileSdkServiceLocator.analyticsClient?.track(
            BrokerConnectStepEvent(
                brokerName = brokerName.name,
                stepName = currentStep.screenName,
                message = "",
                isFromWebView = true,
                plaidOAuthFlowType = flowType.name
            )
        )
    }

    // Show the secondary BrowserEngine as a Dialog popup
    val dialogWebView = secondaryWebView?.takeIf {
        // The dialog shows only while the flag is true, so during the 500 ms teardown delay the
        // engine still exists but is hidden.
        state.shouldLoadNewURLInNewWebview
    }
    if (dialogWebView != null) {
        // Closing or dismissing the dialog both call pressedBack, which navigates back inside the
        // engine while the flag is still true.
        PopupBrowserDialog(
            engine = dialogWebView,
            onClose = pressedBack,
            onDismiss = pressedBack
        )
    }

    // Keyed on Unit, so this runs only when the content leaves composition: it destroys any
    // remaining engine and re-enables the keyboard through the delegate.
    DisposableEffect(Unit) {
        onDispose {
            writeEngineLogDefault(
                engineName,
                "PlaidFrameContent.onDispose",
                "engine=${secondaryWebView.identityLabel()}",
                1,
                currentStep
            )
            secondaryWebView?.destroy()
            secondaryWebView = null
            webViewBuilderDelegate.enableKeyboard()
        }
    }
}
