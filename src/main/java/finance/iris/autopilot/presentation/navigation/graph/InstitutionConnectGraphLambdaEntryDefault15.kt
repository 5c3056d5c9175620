/*
 * Converts any route object to a string through its own toString, without other processing.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryDefault15 : Function1<Any, String> {
    override fun invoke(route: Any): String {
                      return route.toString()
                    }
}
