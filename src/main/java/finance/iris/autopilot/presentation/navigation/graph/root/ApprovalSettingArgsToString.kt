/*
 * Turns any value into text through that value's own toString.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

public class ApprovalSettingArgsToString : Function1<Any, String> {
  override fun invoke(value: Any): String = value.toString()
}
