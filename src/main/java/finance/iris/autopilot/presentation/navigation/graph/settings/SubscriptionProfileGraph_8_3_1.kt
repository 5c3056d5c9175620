/*
 * A no-argument callback that pops navigator entries with popWhere, using the SubscriptionGraph
 * predicate object and false.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

class SubscriptionProfileGraph_8_3_1(private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        navigator.popWhere(SubscriptionProfileGraph_8_3_1_1, false)
    }
}
