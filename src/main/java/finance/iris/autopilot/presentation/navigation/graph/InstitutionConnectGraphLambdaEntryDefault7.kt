/*
 * Produces a string for any route object purely through its own toString method.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryDefault7 : Function1<Any, String> {
    override fun invoke(route: Any): String {
            return route.toString()
          }
}
