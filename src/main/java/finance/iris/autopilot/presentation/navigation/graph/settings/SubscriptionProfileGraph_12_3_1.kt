/*
 * A no-argument callback that pops navigator entries with popWhere, matching keys that are
 * SubscriptionGraph and passing false.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.SubscriptionGraph

class SubscriptionProfileGraph_12_3_1(private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        navigator.popWhere({ it is SubscriptionGraph }, false)
    }
}
