/*
 * Ignores its input and always returns the stored arguments map.
 */
package finance.iris.autopilot.presentation.navigation.graph

private class FirstEntryArguments(
    val arguments: Map<String, Any?>,
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any = arguments
}
