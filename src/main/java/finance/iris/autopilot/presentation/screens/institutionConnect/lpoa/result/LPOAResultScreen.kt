/*
 * Renders the LPOA result page from the view model's state and handles its one-shot events. On the
 * done event, a failed result or a non-welcome flow goes to the portfolio graph, and only a
 * successful welcome-flow result moves to the welcome KYC route. The page's screen name combines
 * the broker name and the success flag from state.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.navigator.redirectToPortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.WelcomeKycAndRiaRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.event.LPOAResultEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.composable.LPOAResultContent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun LPOAResultScreen(viewModel: LPOAResultViewModel, isWelcomeKycFlow: Boolean) {
    val navigator = LocalGraphScopedViewModel.current
    val state = viewModel.state.collectAsState()

    viewModel.event.launchEffectEvent { event ->
        when (event) {
            is LPOAResultEvent.PressedDone -> {
                // Read from state when the event arrives, so the choice uses the state current at
                // that moment.
                val success = state.value.args.isSuccess
                if (!success || !isWelcomeKycFlow) {
                    navigator.redirectToPortfolioGraph()
                } else {
                    navigator.navigateTo(WelcomeKycAndRiaRoute, false)
                }
            }
        }
    }

    // Back presses are swallowed on the result screen
    BackHandler(onBack = {})
    // The broker name stays null until the view model's lookup finishes, so the screen name gets
    // an empty string until then.
    val brokerName = state.value.brokerName
    AppPage(
        screenName = ScreenName.LpoaResult(brokerName?.name.orEmpty(), state.value.args.isSuccess),
        bodyContent = { LPOAResultContent(viewModel::onProceedIntent, state.value) }
    )
}
