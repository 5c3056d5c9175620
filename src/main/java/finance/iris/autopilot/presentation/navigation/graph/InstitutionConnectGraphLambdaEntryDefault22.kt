/*
 * Whatever value is passed, the result is the map supplied at construction time.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

class InstitutionConnectGraphLambdaEntryDefault22(
  @JvmField val map: Map<*, *>,
) : Function1<Any, Map<*, *>> {
    override fun invoke(value: Any): Map<*, *> = map
}
