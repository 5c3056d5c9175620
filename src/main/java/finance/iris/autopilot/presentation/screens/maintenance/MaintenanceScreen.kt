/*
 * Shows the maintenance page with back presses swallowed, and navigates in response to its view
 * model's events. Events collected through launchEffectEvent lead either to popping the
 * graph-scoped navigator or to pushing the landing-welcome or email-input route. On the first
 * ON_RESUME only, a remembered flag lets the screen ask the view model to refresh remote config.
 */
package finance.iris.autopilot.presentation.screens.maintenance

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import androidx.lifecycle.Lifecycle
import finance.iris.autopilot.presentation.modifiers.ComposableLifecycle
import finance.iris.autopilot.presentation.screens.maintenance.composable.MaintenanceContent
import finance.iris.autopilot.presentation.navigation.route.EmailInputRoute
import finance.iris.autopilot.presentation.navigation.route.LandingWelcomeRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.maintenance.event.MaintenanceEvent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun MaintenanceScreen(navigateTo: (ScreenRoute) -> Unit, model: MaintenanceViewModel = hiltViewModel()) {
    // Used only by NavigateToHome, which pops back instead of pushing a route.
    val navigator = LocalGraphScopedViewModel.current
    // Back navigation is disabled on this screen
    BackHandler { }

    // Held with remember, so the flag survives recomposition but resets if the screen leaves
    // composition.
    val onViewFirstVisible = remember { mutableStateOf(false) }
    // Lets the lifecycle callback read the flag's latest value instead of the value captured when
    // the callback was created.
    val onViewFirstVisibleState = rememberUpdatedState(onViewFirstVisible.value)

    val event = model.event
    launchEffectEvent(event) { effect ->
        when (effect) {
            MaintenanceEvent.NavigateToHome -> navigator.goBack()
            MaintenanceEvent.NavigateToNoLogged -> navigateTo(LandingWelcomeRoute)
            MaintenanceEvent.NavigateToRequireInfo -> navigateTo(EmailInputRoute)
        }
    }

    ComposableLifecycle { _, lifecycleEvent ->
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME && !onViewFirstVisibleState.value) {
            onViewFirstVisible.value = true
            model.refreshRemoteConfig()
        }
    }

    AppPage(
        screenName = ScreenName.Maintenance(),
        statusBarMode = SystemBarMode.OnDarkTransparent,
        containerColor = APColor.paletteP
    ) {
        MaintenanceContent()
    }
}
