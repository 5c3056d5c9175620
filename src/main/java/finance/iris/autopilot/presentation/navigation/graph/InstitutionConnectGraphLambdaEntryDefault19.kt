/*
 * Yields the route's toString text for any object given, regardless of its class.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryDefault19 : Function1<Any, String> {
    override fun invoke(route: Any): String {
                      return route.toString()
                    }
}
