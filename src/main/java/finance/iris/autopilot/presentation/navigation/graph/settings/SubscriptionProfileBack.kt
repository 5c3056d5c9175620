/*
 * Back handler that calls navigator.canGoBack() and drops its result, since the callback returns
 * Unit.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

internal class SubscriptionProfileBack(private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        navigator.canGoBack()
    }
}
