/*
 * Turns Hilt's assisted Factory into an LPOAResultViewModel for the route captured at
 * construction.
 */
package finance.iris.autopilot.presentation.navigation.graph.lpoa

import finance.iris.autopilot.presentation.navigation.route.LPOAResultRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.LPOAResultViewModel

class OnLPOAGraphLPOAResultFactory(
	private val route: ScreenRoute,
) : (LPOAResultViewModel.Factory) -> LPOAResultViewModel {
	override fun invoke(factory: LPOAResultViewModel.Factory): LPOAResultViewModel {
		// Throws ClassCastException if the stored route is not an LPOAResultRoute.
		return factory.create(route as LPOAResultRoute)
	}
}
