/*
 * Builds the approval setting screen from two parts: a Hilt view model created from the route
 * through ApprovalSettingEntryCreator, and back and forward callbacks bound to the root navigator.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingScreen
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingViewModel

public class ApprovalSettingEntry(
  private val navigator: Navigator,
) {
  @Composable
  public operator fun invoke(route: ScreenRoute) {
    // The creator casts the route to ApprovalSettingRoute, so this must only be invoked for that
    // key, as approvalFlowGraph does.
    val viewModel = hiltViewModel<ApprovalSettingViewModel, ApprovalSettingViewModel.Factory>(
      creationCallback = ApprovalSettingEntryCreator(route)
    )
    ApprovalSettingScreen(
      navigateUp = remember(navigator) { ApprovalSettingNavigateBack(navigator) },
      navigateTo = remember(navigator) { ApprovalSettingNavigateTo(navigator) },
      viewModel = viewModel,
    )
  }
}
