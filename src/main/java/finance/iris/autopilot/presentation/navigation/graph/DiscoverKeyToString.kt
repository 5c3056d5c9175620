/*
 * Function object that turns any key into its toString() text.
 */
package finance.iris.autopilot.presentation.navigation.graph

private object DiscoverKeyToString : (Any) -> Any? {
    override fun invoke(p1: Any): Any = p1.toString()
}
