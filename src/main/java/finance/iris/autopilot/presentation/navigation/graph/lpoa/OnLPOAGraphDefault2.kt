/*
 * Returns the entire wrapped map, whatever key is passed in.
 */
package finance.iris.autopilot.presentation.navigation.graph.lpoa

class OnLPOAGraphDefault2(private val arguments: Map<*, *>) : (Any) -> Any? {
	override fun invoke(key: Any): Any? {
		return arguments
	}
}
