/*
 * Wraps toString as a one-argument function that accepts any value.
 */
package finance.iris.autopilot.presentation.navigation.graph

object SelectPilotGraphEntryWithArgs23 : Function1<Any, String> {
  override operator fun invoke(p1: Any): String = p1.toString()
}
