/*
 * Composes the LPOA loading sequence screen. Its view model is created from the parent graph and
 * the route, and the screen also receives the graph's broker name and the graph itself.
 */
package finance.iris.autopilot.presentation.navigation.graph.lpoa

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.presentation.navigation.route.ParentGraph
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceScreen
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceViewModel

class OnLPOAGraphLoadingEntry(
	private val parentGraph: ParentGraph,
	private val graph: LPOAGraph,
) {
	@Composable
	operator fun invoke(
		route: ScreenRoute,
	) {
		// The factory casts parentGraph back to LPOAGraph. LpoaNavGraph passes the same LPOAGraph
		// as both constructor arguments, so that cast succeeds there.
		val viewModel = hiltViewModel<LoadingSequenceViewModel, LoadingSequenceViewModel.Factory>(
			creationCallback = OnLPOAGraphLoadingFactory(parentGraph, route)
		)
		LoadingSequenceScreen(
			viewModel,
			graph.brokerName,
			graph,
		)
	}

}
