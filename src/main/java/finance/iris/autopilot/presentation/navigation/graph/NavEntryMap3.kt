/*
 * Returns the captured map unchanged for any key, including null.
 */
package finance.iris.autopilot.presentation.navigation.graph

private class NavEntryMap3(
    private val map: Map<*, *>
) : (Any?) -> Map<*, *> {
    override fun invoke(key: Any?): Map<*, *> {
        return map
    }
}
