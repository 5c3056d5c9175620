/*
 * Maps any value to the string from its own toString.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

public class ApprovalSharedArgsToString : Function1<Any, String> {
  override fun invoke(value: Any): String = value.toString()
}
