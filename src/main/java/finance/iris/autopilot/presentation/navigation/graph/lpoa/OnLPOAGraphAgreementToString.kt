/*
 * Returns the string form of whatever key it is given.
 */
package finance.iris.autopilot.presentation.navigation.graph.lpoa

object OnLPOAGraphAgreementToString : (Any) -> Any {
	override fun invoke(key: Any): Any {
		return key.toString()
	}
}
