/*
 * Returns the string form of any route by calling toString on that object directly.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryDefault3 : Function1<Any, String> {
    override fun invoke(route: Any): String {
                    return route.toString()
                }
}
