/*
 * Produces the toString result of whatever non-null value it is given.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

internal object SubscriptionProfileGraphEntry17 : Function1<Any, String> {
    override fun invoke(value: Any): String {
        return value.toString()
    }
}
