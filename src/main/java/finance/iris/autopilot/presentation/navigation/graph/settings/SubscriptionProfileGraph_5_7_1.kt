/*
 * A no-argument callback that calls navigator.goBack() each time it is invoked.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

class SubscriptionProfileGraph_5_7_1(private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        navigator.goBack()
    }
}
