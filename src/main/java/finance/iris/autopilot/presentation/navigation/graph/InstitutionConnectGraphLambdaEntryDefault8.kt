/*
 * Returns the held map reference and never reads the value it is given.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

class InstitutionConnectGraphLambdaEntryDefault8(
  @JvmField val map: Map<*, *>,
) : Function1<Any, Map<*, *>> {
    override fun invoke(value: Any): Map<*, *> = map
}
