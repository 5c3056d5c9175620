/*
 * Converts the given key to a string with toString() and returns it.
 */
package finance.iris.autopilot.presentation.navigation.graph.lpoa

object OnLPOAGraphDefault3 : (Any) -> Any {
	override fun invoke(key: Any): Any {
		return key.toString()
	}
}
