/*
 * Returns the stored map for every input, whatever value is passed.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

public class ApprovalSharedArgsMap(
  private val map: Map<String, String>,
) : Function1<Any, Map<String, String>> {
  override fun invoke(value: Any): Map<String, String> = map
}
