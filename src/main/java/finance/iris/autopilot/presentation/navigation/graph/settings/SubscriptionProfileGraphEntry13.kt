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
        // Back and termination both pop this entry. Every link request opens subscription
        // management, whatever uri is passed, and toasts go through the navigator.
        SubscriptionCancelReasonView(
            viewModel = viewModel,
            onBackPressed = {
                navigator.navigateBack()
            },
            onNavigateToHome = {
                navigator.navigateBack()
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
