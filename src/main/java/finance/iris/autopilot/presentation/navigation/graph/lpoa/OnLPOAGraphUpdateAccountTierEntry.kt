/*
 * Composes the LPOA account-tier update screen. It builds a Hilt view model from the route alone
 * and passes only that view model to the screen.
 */
package finance.iris.autopilot.presentation.navigation.graph.lpoa

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.UpdateAccountTierLPOAScreen
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.UpdateAccountTierLPOAViewModel

class OnLPOAGraphUpdateAccountTierEntry {
	@Composable
	operator fun invoke(
		route: ScreenRoute,
	) {
		// The factory casts the route to UpdateAccountTierLPOARoute, which matches how onLPOAGraph
		// registers this entry.
		val viewModel = hiltViewModel<UpdateAccountTierLPOAViewModel, UpdateAccountTierLPOAViewModel.Factory>(
			creationCallback = OnLPOAGraphUpdateAccountTierFactory(route)
		)
		UpdateAccountTierLPOAScreen(
			viewModel,
		)
	}

}
