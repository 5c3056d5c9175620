/*
 * Back action for the paywall: invoking it calls the navigator's canGoBack with no arguments.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface

class PaywallBackAction(
    private val navigator: NavigatorInterface
) : Function0<Unit> {
    override fun invoke() {
        navigator.canGoBack()
    }
}
