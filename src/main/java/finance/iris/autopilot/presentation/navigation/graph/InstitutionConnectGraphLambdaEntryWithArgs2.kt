/*
 * Returns the route's toString text for any object given, with no type checks.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryWithArgs2 : Function1<Any, String> {
  override fun invoke(route: Any): String {
                return route.toString()
              }
}
