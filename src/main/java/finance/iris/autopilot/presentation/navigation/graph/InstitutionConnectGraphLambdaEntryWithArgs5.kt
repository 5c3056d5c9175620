/*
 * Maps any route to a string by returning the result of its toString.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryWithArgs5 : Function1<Any, String> {
    override fun invoke(route: Any): String {
            return route.toString()
          }
}
