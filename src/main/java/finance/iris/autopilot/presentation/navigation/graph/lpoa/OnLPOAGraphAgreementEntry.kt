/*
 * Composes the LPOA agreement screen. It gets a Hilt view model through a creation callback that
 * holds the parent graph and the current route, then passes the graph and that view model to the
 * screen.
 */
package finance.iris.autopilot.presentation.navigation.graph.lpoa

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.presentation.navigation.route.ParentGraph
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementScreen
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel

class OnLPOAGraphAgreementEntry(
	private val parentGraph: ParentGraph,
	private val graph: LPOAGraph,
) {
	@Composable
	operator fun invoke(
		route: ScreenRoute,
	) {
		// The callback casts the route to LPOAAgreementRoute, so using this entry for any other
		// route throws ClassCastException when the view model is created.
		val viewModel = hiltViewModel<LPOAAgreementViewModel, LPOAAgreementViewModel.Factory>(
			creationCallback = OnLPOAGraphAgreementFactory(parentGraph, route)
		)
		LPOAAgreementScreen(
			graph,
			viewModel,
		)
	}

}
