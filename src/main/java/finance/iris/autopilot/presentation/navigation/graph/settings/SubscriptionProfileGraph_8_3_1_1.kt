/*
 * A stateless predicate for popWhere that returns true only for keys that are SubscriptionGraph,
 * or a subtype of it.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.route.SubscriptionGraph

object SubscriptionProfileGraph_8_3_1_1 : (NavKey) -> Boolean {
    override fun invoke(key: NavKey): Boolean {
        return key is SubscriptionGraph
    }
}
