/*
 * Forward callback for the setting screen that opens any given route on the root navigator, always
 * passing false as the second argument.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

public class ApprovalSettingNavigateTo(
  private val navigator: Navigator,
) : Function1<ScreenRoute, Unit> {
  override fun invoke(route: ScreenRoute) {
    navigator.navigateTo(route, false)
  }
}
