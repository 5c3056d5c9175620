package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.LosingPerksRoute
import finance.iris.autopilot.presentation.navigation.route.ProfileRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.LosingPerksScreen
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.LosingPerksViewModel

/**
 * Shows the losing-perks screen. The args must be a LosingPerksRoute; any other route makes the
 * cast throw ClassCastException.
 */
internal class SubscriptionProfileGraphEntry16(private val navigator: Navigator) {
    @Composable
    operator fun invoke(args: ScreenRoute) {
        // The assisted factory receives the route the entry was opened with.
        val viewModel = hiltViewModel<LosingPerksViewModel, LosingPerksViewModel.Factory> { factory ->
            factory.create(args as LosingPerksRoute)
        }
        val screenRoute = args as LosingPerksRoute
        // Back pops this entry; after a cancel the flow ends on the profile, the home graph's tab that opened it.
        LosingPerksScreen(
            navigateBack = {
                navigator.navigateBack()
            },
            navigateToProfile = {
                navigator.popTo(ProfileRoute::class, false)
            },
            model = viewModel
        )
    }
}
