/*
 * Ignores its argument and always returns the deep-link map given at construction.
 */
package finance.iris.autopilot.presentation.navigation.graph

class SelectPilotGraphEntryWithArgs18(
  private val deepLinks: Map<String, Any>,
) : Function1<Any, Map<String, Any>> {
  override operator fun invoke(p1: Any): Map<String, Any> = deepLinks
}
