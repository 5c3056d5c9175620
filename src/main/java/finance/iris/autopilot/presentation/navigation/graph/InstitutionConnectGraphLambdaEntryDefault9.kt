/*
 * Converts the given route to its toString text; any object type is accepted here.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryDefault9 : Function1<Any, String> {
    override fun invoke(route: Any): String {
                  return route.toString()
                }
}
