/*
 * Renders any route as text by delegating straight to that object's toString method.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphLambdaEntryDefault25 : Function1<Any, String> {
    override fun invoke(route: Any): String {
                  return route.toString()
                }
}
