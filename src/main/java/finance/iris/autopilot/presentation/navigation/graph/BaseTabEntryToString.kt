/*
 * Function object that turns any non-null value into its toString text.
 */
package finance.iris.autopilot.presentation.navigation.graph

private object BaseTabEntryToString : (Any) -> String {
    override fun invoke(value: Any): String {
        return value.toString()
    }
}
