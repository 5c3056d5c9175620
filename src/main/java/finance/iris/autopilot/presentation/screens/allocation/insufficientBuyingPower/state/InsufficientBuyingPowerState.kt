/*
 * Screen state: a loading flag and an optional error, idle with no error by default.
 */
package finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.state

import finance.iris.autopilot.common.AppError

data class InsufficientBuyingPowerState(
    val isLoading: Boolean = false,
    val error: AppError? = null
)
