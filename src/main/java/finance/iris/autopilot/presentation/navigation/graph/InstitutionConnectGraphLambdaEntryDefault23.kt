/*
 * Returns the toString text of any route passed, with no checks on its type.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryDefault23 : Function1<Any, String> {
    override fun invoke(route: Any): String {
                      return route.toString()
                    }
}
