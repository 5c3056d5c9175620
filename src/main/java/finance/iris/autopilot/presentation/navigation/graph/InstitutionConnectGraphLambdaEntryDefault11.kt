/*
 * Produces text for any route by calling toString on it, whatever its type.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryDefault11 : Function1<Any, String> {
    override fun invoke(route: Any): String {
                      return route.toString()
                    }
}
