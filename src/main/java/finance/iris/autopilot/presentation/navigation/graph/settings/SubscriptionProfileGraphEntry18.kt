/*
 * Ignores the input, which may be null, and always hands back the same stored map.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

internal class SubscriptionProfileGraphEntry18(private val value: Map<*, *>) : Function1<Any?, Map<*, *>> {
    override fun invoke(input: Any?): Map<*, *> {
        return value
    }
}
