/*
 * Back callback for the setting screen that calls the root navigator's canGoBack and discards the
 * result.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

public class ApprovalSettingNavigateBack(
  private val navigator: Navigator,
) : Function0<Unit> {
  override fun invoke() {
    navigator.canGoBack()
  }
}
