/*
 * Calls toString on the given route and returns that string as its result.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryDefault21 : Function1<Any, String> {
    override fun invoke(route: Any): String {
                  return route.toString()
                }
}
