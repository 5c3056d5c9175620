/*
 * Wraps a fixed map as a function that ignores its argument.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

class ConstantMapFunction(
    private val map: Map<*, *>,
) : (Any?) -> Map<*, *> {
    /**
     * Returns the same map instance for any input, including null.
     */
    override fun invoke(value: Any?): Map<*, *> = map
}
