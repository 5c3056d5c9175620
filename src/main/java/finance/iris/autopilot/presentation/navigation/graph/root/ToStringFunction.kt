/*
 * Exposes toString as a function value for places expecting a lambda.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

object ToStringFunction : (Any) -> String {
    override fun invoke(value: Any): String = value.toString()
}
