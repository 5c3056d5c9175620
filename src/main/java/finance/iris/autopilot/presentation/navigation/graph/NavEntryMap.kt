/*
 * Function object that ignores its key and always yields the captured map.
 */
package finance.iris.autopilot.presentation.navigation.graph

private class NavEntryMap(
    private val map: Map<*, *>
) : (Any?) -> Map<*, *> {
    override fun invoke(key: Any?): Map<*, *> {
        return map
    }
}
