/*
 * Immutable screen state for the losing-perks flow, holding the route arguments plus error,
 * cancellation-loading and team data.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.navigation.route.LosingPerksRoute

/**
 * Only args has no default; error and team start null and isLoadingCancellation starts false.
 */
data class LosingPerksUiState(
    val args: LosingPerksRoute,
    val error: AppError? = null,
    // Always null
    val subscriptionDetail: Nothing? = null,
    val isLoadingCancellation: Boolean = false,
    val team: Team? = null,
)
