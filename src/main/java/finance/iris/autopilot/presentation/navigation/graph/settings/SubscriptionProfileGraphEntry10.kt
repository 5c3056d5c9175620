/*
 * Shows the portfolio sunset cancellation screen for a route. It builds the screen's view model
 * through a Hilt assisted factory, which receives the same route. All three of the screen's
 * navigation callbacks go to the injected navigator. The back and profile exits each call
 * navigateBack, while navigateTo pushes whatever route the screen passes.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.PortfolioSunsetCancellationRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.PortfolioSunsetCancellationScreen
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.PortfolioSunsetCancellationViewModel

internal class SubscriptionProfileGraphEntry10(private val navigator: Navigator) {
    /**
     * args must be a PortfolioSunsetCancellationRoute, or the casts below throw
     * ClassCastException.
     */
    @Composable
    operator fun invoke(args: ScreenRoute) {
        // The assisted factory receives the route the entry was opened with.
        val viewModel = hiltViewModel<PortfolioSunsetCancellationViewModel, PortfolioSunsetCancellationViewModel.Factory> { factory ->
            factory.create(args as PortfolioSunsetCancellationRoute)
        }
        val screenRoute = args as finance.iris.autopilot.presentation.navigation.route.PortfolioSunsetCancellationRoute
        // navigateToProfile calls the same navigateBack as the back exit rather than navigating to
        // a profile route.
        PortfolioSunsetCancellationScreen(
            navigateBack = {
                navigator.navigateBack()
            },
            navigateTo = { route ->
                navigator.navigateTo(route)
            },
            navigateToProfile = {
                navigator.navigateBack()
            },
            model = viewModel
        )
    }
}
