package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelReasonRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonView
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel

/**
 * Shows the cancel-reason view. The args must be a SubscriptionCancelReasonRoute; any other route
 * makes the cast throw ClassCastException.
 */
internal class SubscriptionProfileGraphEntry13(private val navigator: Navigator) {
    @Composable
    operator fun invoke(args: ScreenRoute) {
        // The assisted factory receives the route the entry was opened with.
        val viewModel = hiltViewModel<SubscriptionCancelReasonViewModel, SubscriptionCancelReasonViewModel.Factory> { factory ->
            factory.create(args as SubscriptionCancelReasonRoute)
        }
        val screenRoute = args as finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelReasonRoute
        // Back pops this entry; a cancel made here ends on the home graph (the profile tab that
        // opened the flow), as the app's other home exits do. Other routes are pushed.
        SubscriptionCancelReasonView(
            viewModel = viewModel,
            onBackPressed = {
                navigator.navigateBack()
            },
            onNavigateToHome = {
                navigator.popWhere(SettingsIsHomeGraphKey, false)
            },
            onNavigateProfile = {
                navigator.navigateBack()
            },
            onNavigateTo = { route ->
                navigator.navigateTo(route)
            }
        )
    }
}
