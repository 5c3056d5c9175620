/*
 * Shows a web page for creating a broker account inside the app and connects it to navigation. The
 * view model's state and browser engine flows are collected as Compose state. A launched effect
 * asks the view model to prepare the engine for the route's URL and broker, and the web content
 * reports finished page loads back to it. A navigation event removes this screen from the back
 * stack and then opens the target route. A full-screen loading indicator covers the content while
 * the state reports loading.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.FullScreenLoadingIndicator
import finance.iris.autopilot.presentation.common.textfield.DefaultDebouncedClickable
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.composable.CreateAccountWebviewContent
import finance.iris.autopilot.presentation.navigation.route.CreateAccountInAppRoute
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnect
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun CreateAccountInAppScreen(
    args: CreateAccountInAppRoute,
    viewModel: CreateAccountInAppViewModel = hiltViewModel()
) {
    // Collecting both flows makes the screen recompose whenever the loading state or the browser
    // engine changes.
    val state by viewModel.state.collectAsState()
    val browserEngineState by viewModel.browserEngine.collectAsState()
    val context = LocalContext.current
    val navigator = LocalGraphScopedViewModel.current

    launchEffectEvent(viewModel.event) { _, event ->
        when (event) {
            is CreateAccountInAppEvent.OpenAutopilotDeeplink -> {
                // Pop the backstack before navigating to the deeplink target.
                navigator.popWhere({ it is CreateAccountInAppRoute }, true)

                val screen = event.screen
                // Institution routes use a separate navigator call, and any other route goes
                // through navigateTo; both pass false as the second argument.
                if (screen is InstitutionConnect) {
                    navigator.navigateToInstitution(screen, false)
                } else {
                    navigator.navigateTo(screen, false)
                }
            }
        }
    }

    // Keyed on context, URL and broker, so the engine setup reruns only when one of them changes
    // and not on every recomposition.
    LaunchedEffect(context, args.url, args.broker) {
        viewModel.ensureBrowserEngine(context, args.url, args.broker)
    }

    AppPage(
        screenName = ScreenName.CreateAccountInApp(args.broker.name),
        topBarContent = { DefaultDebouncedClickable(onPressed = { navigator.canGoBack() }) },
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            CreateAccountWebviewContent(
                args,
                browserEngineState,
                viewModel::onPageLoadFinished,
                Modifier.fillMaxSize(),
            )
            // It comes after the web content in the Box, so it draws on top of that content while
            // loading.
            FullScreenLoadingIndicator(state.isLoading)
        }
    }
}
