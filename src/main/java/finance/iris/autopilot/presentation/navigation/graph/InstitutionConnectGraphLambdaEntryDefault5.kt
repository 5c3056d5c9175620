/*
 * Returns whatever toString yields for the given route, without any other processing applied.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryDefault5 : Function1<Any, String> {
    override fun invoke(route: Any): String {
      return route.toString()
    }
}
