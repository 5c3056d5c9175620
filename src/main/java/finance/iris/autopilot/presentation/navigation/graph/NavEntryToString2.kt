/*
 * Function object yielding value.toString() for every non-null input.
 */
package finance.iris.autopilot.presentation.navigation.graph

private object NavEntryToString2 : (Any) -> String {
    override fun invoke(value: Any): String {
        return value.toString()
    }
}
