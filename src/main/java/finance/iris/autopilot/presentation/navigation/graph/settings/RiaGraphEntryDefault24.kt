/*
 * Returns the map given to the constructor for every argument, ignoring the argument.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

class RiaGraphEntryDefault24 constructor(private val map: Map<String, Any>) : Function1<Any, Map<String, Any>> {
    override fun invoke(it: Any): Map<String, Any> {
            return map
        }
}
