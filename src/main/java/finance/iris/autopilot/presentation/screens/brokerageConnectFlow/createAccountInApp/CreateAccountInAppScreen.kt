package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.common.screen.AppPage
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
    val state by viewModel.state.collectAsState()
    val browserEngineState by viewModel.browserEngine.collectAsState()
    val context = LocalContext.current
    val navigator = LocalGraphScopedViewModel.current

    viewModel.event.launchEffectEvent { _, event ->
        when (event) {
            is CreateAccountInAppEvent.OpenAutopilotDeeplink -> {
                // Pop the backstack before navigating to the deeplink target.
                navigator.popWhere({ it is CreateAccountInAppRoute }, true)

                val screen = event.screen
                // InstitutionConnect targets go through the dedicated navigateToInstitution call.
                // Every other route falls through to the generic navigateTo.
                if (screen is InstitutionConnect) {
                    navigator.navigateToInstitution(screen, false)
                } else {
                    navigator.navigateTo(screen, false)
                }
            }
        }
    }

    // Keyed on context, url and broker, so the browser engine is set up again only when one of
    // them changes, not on every recomposition.
    LaunchedEffect(context, args.url, args.broker) {
        viewModel.ensureBrowserEngine(context, args.url, args.broker)
    }

    AppPage(
        screen = ScreenName.CreateAccountInApp(args.broker.name),
        hasCustomScaffold = true,
        handleBackPress = { BackHandler(onBack = navigator::canGoBack) }
    ) {
        CreateAccountContent(
            brokerageData = args,
            browserEngine = browserEngineState,
            state = state,
            onPageLoadFinished = viewModel::onPageLoadFinished
        )
    }
}
