/*
 * Holds the manual approval screen's UI state, which carries only its navigation route arguments.
 */
package finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.state

import finance.iris.autopilot.presentation.navigation.route.LPOAManualRequiredRoute

data class LPOAManualApprovalUiState(
    val args: LPOAManualRequiredRoute
)
