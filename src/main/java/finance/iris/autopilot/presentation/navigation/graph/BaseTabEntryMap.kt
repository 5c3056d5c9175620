/*
 * Returns the same wrapped map for every key, ignoring the argument.
 */
package finance.iris.autopilot.presentation.navigation.graph

private class BaseTabEntryMap(
    private val map: Map<*, *>
) : (Any?) -> Map<*, *> {
    override fun invoke(key: Any?): Map<*, *> {
        return map
    }
}
