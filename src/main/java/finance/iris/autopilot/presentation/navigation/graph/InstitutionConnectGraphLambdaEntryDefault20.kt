/*
 * Returns its map field, exposed to Java as a field, for any argument.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

class InstitutionConnectGraphLambdaEntryDefault20(
  @JvmField val map: Map<*, *>,
) : Function1<Any, Map<*, *>> {
    override fun invoke(value: Any): Map<*, *> = map
}
