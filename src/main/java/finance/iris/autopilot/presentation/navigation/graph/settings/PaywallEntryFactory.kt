/*
 * Creates the paywall view model through its factory, passing the route held since construction.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.route.PaywallRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel

class PaywallEntryFactory(
    private val route: ScreenRoute
) : Function1<PaywallViewModel.Factory, PaywallViewModel> {
    override fun invoke(factory: PaywallViewModel.Factory): PaywallViewModel {
        // Throws ClassCastException unless the held route is a PaywallRoute.
        return factory.create(route as PaywallRoute)
    }
}
