/*
 * Ignores its argument and returns the same map reference it was constructed with.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

class InstitutionConnectGraphLambdaEntryDefault10(
  @JvmField val map: Map<*, *>,
) : Function1<Any, Map<*, *>> {
    override fun invoke(value: Any): Map<*, *> = map
}
