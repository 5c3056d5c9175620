/*
 * Immutable snapshot of the stats screen. The defaults describe an idle screen with no loaded
 * OffBoarding data and no error.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.subscription.OffBoarding

data class OffboardingStatsState(
    val isLoading: Boolean = false,
    val result: OffBoarding? = null,
    val error: AppError? = null
)
