/*
 * Binds a WebView step to the screen and sends every outward action through onProceedIntent. While
 * this composable is shown, a scroll listener on the delegate writes to a local flag. That flag
 * drives the app bar's dark mode. Tokens that appear in the step's uiState are forwarded as a
 * SetAdditionalData intent.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.webview.WebViewBaseStep

@Composable
fun WebViewStepContent(
    currentStep: WebViewBaseStep,
    webViewBuilderDelegate: WebViewBuilderDelegate,
    onProceedIntent: (WebBackendIntent) -> Unit,
) {
    val uiState by currentStep.uiState.collectAsState()
    // The listener writes this flag and AppBarWebView reads it. It survives recomposition but
    // resets to false if the composable leaves composition.
    val hideGradientOverlay = remember { mutableStateOf(false) }

    // Keyed on Unit, so the listener is set once on entry. onDispose replaces it with null, so
    // scroll events stop reaching this state once the screen is gone.
    DisposableEffect(Unit) {
        webViewBuilderDelegate.setOnScrollChangeListener(
            ScrollStateListener(hideGradientOverlay)
        )
        onDispose {
            webViewBuilderDelegate.setOnScrollChangeListener(null)
        }
    }

    // Runs on first composition and again whenever accessToken changes. A change to refreshToken
    // or expiresIn alone does not trigger a send, and an empty token sends nothing.
    LaunchedEffect(uiState.accessToken) {
        if (uiState.accessToken.isNotEmpty()) {
            onProceedIntent(
                WebBackendIntent.SetAdditionalData(
                    token = uiState.accessToken,
                    refreshToken = uiState.refreshToken,
                    expiresIn = uiState.expiresIn
                )
            )
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The bar turns dark while the page scrolls up; tapping it steps back.
        AppBarWebView(isDarkMode = hideGradientOverlay.value, goBack = {
            onProceedIntent.invoke(WebBackendIntent.OnBack)
        })
    }
}
