/*
 * Creates the loading sequence view model from Hilt's assisted Factory, narrowing the captured
 * parent graph and route to the LPOA types that create is called with.
 */
package finance.iris.autopilot.presentation.navigation.graph.lpoa

import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.presentation.navigation.route.LPOALoadingSequenceRoute
import finance.iris.autopilot.presentation.navigation.route.ParentGraph
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceViewModel

class OnLPOAGraphLoadingFactory(
	private val parentGraph: ParentGraph,
	private val route: ScreenRoute,
) : (LoadingSequenceViewModel.Factory) -> LoadingSequenceViewModel {
	override fun invoke(factory: LoadingSequenceViewModel.Factory): LoadingSequenceViewModel {
		// This local shadows the field. A parent graph of any other ParentGraph type, or a route
		// other than LPOALoadingSequenceRoute, throws ClassCastException here.
		val parentGraph = parentGraph as LPOAGraph
		return factory.create(parentGraph, route as LPOALoadingSequenceRoute)
	}
}
