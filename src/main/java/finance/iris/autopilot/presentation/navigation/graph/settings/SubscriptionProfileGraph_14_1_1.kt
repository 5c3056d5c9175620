/*
 * A no-argument callback around Navigator that calls canGoBack() each time it is invoked.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

class SubscriptionProfileGraph_14_1_1(private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        navigator.canGoBack()
    }
}
