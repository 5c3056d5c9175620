/*
 * Returns the one map given at construction, whatever key is passed.
 */
package finance.iris.autopilot.presentation.navigation.graph

private class NavEntryMap2(
    private val map: Map<*, *>
) : (Any?) -> Map<*, *> {
    override fun invoke(key: Any?): Map<*, *> {
        return map
    }
}
