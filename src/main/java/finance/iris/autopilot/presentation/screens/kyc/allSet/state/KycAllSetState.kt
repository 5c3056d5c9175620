/*
 * Holds the all-set screen's loading flag and optional error, defaulting to idle with no error.
 */
package finance.iris.autopilot.presentation.screens.kyc.allSet.state

import finance.iris.autopilot.common.AppError

data class KycAllSetState(
    val isLoading: Boolean = false,
    val error: AppError? = null
)
