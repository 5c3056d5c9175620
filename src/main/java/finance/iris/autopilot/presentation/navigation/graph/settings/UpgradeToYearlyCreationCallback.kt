/*
 * Creates the upgrade-to-yearly ViewModel from its Hilt assisted factory and passes it the stored
 * route.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.UpgradeToYearlyRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel

class UpgradeToYearlyCreationCallback(
    val route: ScreenRoute,
) : (UpgradeToYearlyViewModel.Factory) -> UpgradeToYearlyViewModel {
    /**
     * The cast throws ClassCastException when route is not an UpgradeToYearlyRoute.
     */
    override fun invoke(
        factory: UpgradeToYearlyViewModel.Factory,
    ): UpgradeToYearlyViewModel = factory.create(route as UpgradeToYearlyRoute)
}
