/*
 * Holds the immutable state of the subscription cancellation screen, which the cancellation
 * content reads for dialog visibility, loading and button state.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.models.subscription.OffBoarding
import finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelReasonRoute

/**
 * Only stateView and args have no defaults, so every construction must supply them; the rest start
 * idle, with no error, result or team.
 */
data class SubscriptionCancelUiState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: AppError? = null,
    val isVisiblePreCancellationDialog: Boolean = false,
    val currentReasonTypeCancellation: String? = null,
    val result: OffBoarding? = null,
    val stateView: StateCancellationScreen,
    val args: SubscriptionCancelReasonRoute,
    val team: Team? = null,
    val teamKey: Int? = null

)
