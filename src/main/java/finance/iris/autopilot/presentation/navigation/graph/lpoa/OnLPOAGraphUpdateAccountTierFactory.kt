/*
 * Adapts Hilt's assisted Factory into a function that builds the account-tier view model for the
 * stored route.
 */
package finance.iris.autopilot.presentation.navigation.graph.lpoa

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.UpdateAccountTierLPOARoute
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.UpdateAccountTierLPOAViewModel

class OnLPOAGraphUpdateAccountTierFactory(
	private val route: ScreenRoute,
) : (UpdateAccountTierLPOAViewModel.Factory) -> UpdateAccountTierLPOAViewModel {
	override fun invoke(factory: UpdateAccountTierLPOAViewModel.Factory): UpdateAccountTierLPOAViewModel {
		// Throws ClassCastException if the stored route is not an UpdateAccountTierLPOARoute.
		return factory.create(route as UpdateAccountTierLPOARoute)
	}
}
