package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.state

import finance.iris.autopilot.presentation.navigation.route.UpdateAccountTierLPOARoute

/**
 * Screen state carrying only the route arguments the screen was opened with.
 */
data class UpdateAccountTierLPOAUiState(
  val args: UpdateAccountTierLPOARoute
)
