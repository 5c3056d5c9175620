/*
 * Maps any route object to text by returning its toString result, nothing more.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryDefault1 : Function1<Any, String> {
    override fun invoke(route: Any): String {
      return route.toString()
    }
}
