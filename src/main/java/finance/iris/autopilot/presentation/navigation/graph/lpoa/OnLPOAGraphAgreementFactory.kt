/*
 * Builds the agreement view model from Hilt's assisted Factory by narrowing the stored parent
 * graph and route to LPOA types.
 */
package finance.iris.autopilot.presentation.navigation.graph.lpoa

import finance.iris.autopilot.presentation.navigation.route.LPOAAgreementRoute
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.presentation.navigation.route.ParentGraph
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel

class OnLPOAGraphAgreementFactory(
	private val parentGraph: ParentGraph,
	private val route: ScreenRoute,
) : (LPOAAgreementViewModel.Factory) -> LPOAAgreementViewModel {
	override fun invoke(factory: LPOAAgreementViewModel.Factory): LPOAAgreementViewModel {
		// This local shadows the field. The cast throws unless parentGraph is an LPOAGraph, and
		// the next line's cast throws unless the route is an LPOAAgreementRoute.
		val parentGraph = parentGraph as LPOAGraph
		return factory.create(parentGraph, route as LPOAAgreementRoute)
	}
}
