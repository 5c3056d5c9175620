/*
 * Builds the congrats-premium view model from a supplied factory, passing it the route captured at
 * construction.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.route.CongratsPremiumRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumViewModel

class CongratsPremiumEntryFactory(
    private val route: ScreenRoute
) : Function1<CongratsPremiumViewModel.Factory, CongratsPremiumViewModel> {
    override fun invoke(factory: CongratsPremiumViewModel.Factory): CongratsPremiumViewModel {
        // The route is held as a ScreenRoute, so this cast throws ClassCastException if the
        // factory was built with any route other than a CongratsPremiumRoute.
        return factory.createViewModel(route as CongratsPremiumRoute)
    }
}
