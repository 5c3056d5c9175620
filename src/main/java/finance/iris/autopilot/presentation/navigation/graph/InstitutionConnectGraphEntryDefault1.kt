/*
 * Turns any value into text by returning its toString result, whatever its type.
 */
package finance.iris.autopilot.presentation.navigation.graph

import kotlin.jvm.functions.Function1

object InstitutionConnectGraphEntryDefault1 : Function1<Any, String> {
    override fun invoke(value: Any): String = value.toString()
}
