/*
 * Shows a browser engine's UI full-screen and tells the caller when a page has finished loading.
 * The engine's state flow is collected, or a local empty state when there is no engine. An effect
 * compares the loading flag and URLs, and invokes the callback once loading has stopped on a
 * non-blank page.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.telnero.core.BrowserEngine
import com.telnero.core.BrowserState
import finance.iris.autopilot.presentation.navigation.route.CreateAccountInAppRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.renderEngineUi
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun CreateAccountWebviewContent(
    args: CreateAccountInAppRoute,
    engine: BrowserEngine?,
    onPageLoadFinished: () -> Unit,
    modifier: Modifier
) {
    // Lets the effect call the newest callback without restarting when the caller passes a new
    // lambda.
    val currentOnPageLoadFinished by rememberUpdatedState(onPageLoadFinished)
    // Used as the state source while no engine state is available
    val fallbackState = remember { MutableStateFlow(BrowserState()) }
    val state by (engine?.state ?: fallbackState)
        .collectAsState()

    // Re-runs whenever isLoading or the route URL changes. Each load that ends can therefore call
    // the callback again, for example after a redirect.
    LaunchedEffect(state.isLoading, args.url) {
        if (args.url.isNotBlank() && !state.isLoading && state.url.isNotBlank()) {
            currentOnPageLoadFinished()
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        // While the engine is null, only the empty Box is laid out.
        engine?.let {
            renderEngineUi(
                engine = it,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
