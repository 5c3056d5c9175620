/*
 * Back action for the pricing flow: it takes a PricingFlowSource and calls the navigator's
 * canGoBack.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

class PricingFlowBackAction(
    private val navigator: NavigatorInterface
) : Function1<PricingFlowSource, Unit> {
    override fun invoke(source: PricingFlowSource) {
        navigator.canGoBack()
    }
}
