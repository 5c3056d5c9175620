/*
 * Creation callback for hiltViewModel that passes the stored route, cast to ApprovalSettingRoute,
 * to the assisted factory.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.route.ApprovalSettingRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingViewModel

public class ApprovalSettingEntryCreator(
  private val route: ScreenRoute,
) : Function1<ApprovalSettingViewModel.Factory, ApprovalSettingViewModel> {
  /**
   * The cast throws ClassCastException for any other route type.
   */
  override fun invoke(factory: ApprovalSettingViewModel.Factory): ApprovalSettingViewModel =
    factory.create(route as ApprovalSettingRoute)
}
