/*
 * Returns route.toString() for any argument; the result depends entirely on that object's
 * toString.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryDefault17 : Function1<Any, String> {
    override fun invoke(route: Any): String {
                      return route.toString()
                    }
}
