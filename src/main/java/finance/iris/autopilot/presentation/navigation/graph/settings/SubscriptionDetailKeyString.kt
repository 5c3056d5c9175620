/*
 * Keys a route by its toString, so routes that print alike share a key.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

object SubscriptionDetailKeyString : (Any) -> String {
    override fun invoke(route: Any): String {
        return route.toString()
    }
}
