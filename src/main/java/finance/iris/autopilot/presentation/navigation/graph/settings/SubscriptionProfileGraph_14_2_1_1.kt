/*
 * A stateless predicate for popWhere. It returns true only for keys that are ProfileRoute, and
 * because it uses is, subtypes match too.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.route.ProfileRoute

object SubscriptionProfileGraph_14_2_1_1 : (NavKey) -> Boolean {
    override fun invoke(key: NavKey): Boolean {
        return key is ProfileRoute
    }
}
