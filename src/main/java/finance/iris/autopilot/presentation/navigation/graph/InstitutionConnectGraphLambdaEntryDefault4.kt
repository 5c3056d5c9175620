/*
 * Returns the map supplied at construction whatever argument this function is called with.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

class InstitutionConnectGraphLambdaEntryDefault4(
  @JvmField val map: Map<*, *>,
) : Function1<Any, Map<*, *>> {
    override fun invoke(value: Any): Map<*, *> = map
}
