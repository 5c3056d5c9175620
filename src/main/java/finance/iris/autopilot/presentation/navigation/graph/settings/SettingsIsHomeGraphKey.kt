/*
 * Stateless predicate that is true only for HomeGraph navigation keys; SettingsPopHomeAction
 * passes it to popWhere.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.route.HomeGraph

internal object SettingsIsHomeGraphKey: (NavKey) -> Boolean {
    override fun invoke(key: NavKey): Boolean {
        return key is HomeGraph
    }
}
