/*
 * Builds the portfolio sunset cancellation ViewModel from its Hilt assisted factory for
 * hiltViewModel, after narrowing the stored route to a PortfolioSunsetCancellationRoute.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.route.PortfolioSunsetCancellationRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.PortfolioSunsetCancellationViewModel

internal class PortfolioSunsetCreationCallback(
    val route: ScreenRoute,
) : (PortfolioSunsetCancellationViewModel.Factory) -> PortfolioSunsetCancellationViewModel {
    /**
     * The cast throws ClassCastException unless route is a PortfolioSunsetCancellationRoute, so
     * only an entry for that route type may pass it in.
     */
    override fun invoke(
        factory: PortfolioSunsetCancellationViewModel.Factory,
    ): PortfolioSunsetCancellationViewModel = factory.create(
        route as PortfolioSunsetCancellationRoute,
    )
}
