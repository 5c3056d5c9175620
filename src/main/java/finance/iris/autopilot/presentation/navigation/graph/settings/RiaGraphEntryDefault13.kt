/*
 * Turns any key into its toString text, as a one-argument function.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

object RiaGraphEntryDefault13 : Function1<Any, Any> {
    override fun invoke(key: Any): Any {
            return key.toString()
        }
}
