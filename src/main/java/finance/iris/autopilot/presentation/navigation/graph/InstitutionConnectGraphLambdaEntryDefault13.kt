/*
 * Gives the toString text of whatever route object it is called with here.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryDefault13 : Function1<Any, String> {
    override fun invoke(route: Any): String {
                      return route.toString()
                    }
}
