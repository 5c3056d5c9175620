/*
 * Returns the map given at construction, whatever argument it receives.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

class SubscriptionDetailMap(val map: Map<*,*>) : (Any?) -> Map<*,*> {
    override fun invoke(it: Any?): Map<*, *> {
        return map
    }
}
