/*
 * Composes the LPOA result screen. It creates a Hilt view model from the current route and passes
 * it to the screen along with the graph's shouldRedirectRIA flag.
 */
package finance.iris.autopilot.presentation.navigation.graph.lpoa

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.LPOAResultScreen
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.LPOAResultViewModel

class OnLPOAGraphLPOAResultEntry(
	private val graph: LPOAGraph,
) {
	@Composable
	operator fun invoke(
		route: ScreenRoute,
	) {
		// Only the route reaches the factory. Unlike the agreement and loading entries, this one
		// needs no parent graph, and the graph is read only for its flag.
		val viewModel = hiltViewModel<LPOAResultViewModel, LPOAResultViewModel.Factory>(
			creationCallback = OnLPOAGraphLPOAResultFactory(route)
		)
		LPOAResultScreen(
			viewModel,
			graph.shouldRedirectRIA,
		)
	}

}
