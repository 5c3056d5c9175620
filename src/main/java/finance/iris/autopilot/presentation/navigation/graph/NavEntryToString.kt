/*
 * Maps any non-null value to the string from its toString.
 */
package finance.iris.autopilot.presentation.navigation.graph

private object NavEntryToString : (Any) -> String {
    override fun invoke(value: Any): String {
        return value.toString()
    }
}
