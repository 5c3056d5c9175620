/*
 * Converts a non-null value to text by calling its toString.
 */
package finance.iris.autopilot.presentation.navigation.graph

private object NavEntryToString3 : (Any) -> String {
    override fun invoke(value: Any): String {
        return value.toString()
    }
}
