/*
 * Renders the beta broker primer page from the view model's state, recomposing whenever that state
 * changes. The page's screen name is built from the current broker's name. Continuing opens the
 * institution connect info route for that broker. The back control and the
 * explore-other-brokerages action both make the same navigator call.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.composable.BetaBrokerPrimerContent
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
fun BetaBrokerPrimerScreen(model: BetaBrokerPrimerViewModel) {
    // Collecting the StateFlow means every new emission triggers recomposition, and the delegated
    // value is always the latest state.
    val state by model.state.collectAsState()
    // The navigator comes from a composition local, so this composable must run inside a tree that
    // provides it.
    val navigator = LocalGraphScopedViewModel.current

    AppPage(screenName = ScreenName.BetaBrokerPrimer(state.broker.name),
        containerColor = Color.White,
        topBarContent = { KeyboardAwareBackHandler(onBack = { navigator.canGoBack() }) },
        bodyContent = {
            // The connect action reads the state when clicked, so it opens the broker current at
            // that moment.
            BetaBrokerPrimerContent(
                state,
                onPressedContinue = {
                    navigator.navigateToInstitution(InstitutionConnectInfoRoute(state.broker.name), false)
                },
                onPressedExploreOtherBrokerages = { navigator.canGoBack() },
            )
        })
}
