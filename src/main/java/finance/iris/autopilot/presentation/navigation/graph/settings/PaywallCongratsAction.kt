/*
 * Handles a finished paywall purchase by navigating to the congrats-premium screen. The new route
 * combines the stored paywall route with the billing cycle and source passed in at call time.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.CongratsPremiumRoute
import finance.iris.autopilot.presentation.navigation.route.PaywallRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

class PaywallCongratsAction(
    private val navigator: NavigatorInterface,
    private val paywallRoute: PaywallRoute
) : Function3<Int, PricingFlowSource, Boolean, Unit> {
    override fun invoke(
        billingCycleMonth: Int,
        source: PricingFlowSource,
        allocationInOneTime: Boolean
    ) {
        // Only a 12-month cycle counts as annual, so 12 gives isAnnual true and 1, 6 or 24 give
        // false. Here replaceWith is fixed to true, while PaywallNavigateAction lets the caller
        // choose it.
        navigator.navigateTo2(
            route = CongratsPremiumRoute(
                teamKey = paywallRoute.teamKey,
                source = source.name,
                isAnnual = billingCycleMonth == 12,
                autopilotSettings = paywallRoute.autoPilotSettings
            ),
            replaceWith = true
        )
    }
}
