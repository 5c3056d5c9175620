package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.InternationalSuccessRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.event.InternationalWaitListEvent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun InternationalWaitListScreen(
    internationalWaitListViewModel: InternationalWaitListViewModel
) {
    // The cast throws if the graph-scoped view model does not implement NavigatorInterface.
    val navigate = LocalGraphScopedViewModel.current as NavigatorInterface
    val state by internationalWaitListViewModel.state.collectAsState()

    // The event flow is backed by a channel, so each navigation event is consumed once and is not
    // replayed when the screen recomposes.
    internationalWaitListViewModel.event.launchEffectEvent { event ->
        when (event) {
            InternationalWaitListEvent.OnNavigateSuccessful -> {
                navigate.navigateTo(InternationalSuccessRoute, isClearStack = false)
            }
        }
    }

    AppPage(
        screenName = ScreenName.InternationalWaitlist(),
        containerColor = APColor.pageBackground,
        systemBarMode = SystemBarMode.OnDarkOpaque,
        backButtonContent = { WaitListBackButtonContent(onBack = navigate::canGoBack) }
    ) {
        // All user intents go straight to the view model, and the state is the single source of
        // what this content renders.
        WaitListScreenContent(state = state, onIntent = internationalWaitListViewModel::proceedIntent)
    }
}
