/*
 * Gives back route.toString() for any object; no casting or null handling happens here.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryDefault27 : Function1<Any, String> {
    override fun invoke(route: Any): String {
                  return route.toString()
                }
}
