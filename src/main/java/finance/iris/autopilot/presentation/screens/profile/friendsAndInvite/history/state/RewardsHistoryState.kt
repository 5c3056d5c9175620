/*
 * Holds an immutable snapshot of the rewards history screen, including balance, loading and
 * subscription flags.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.user.ReferralFriends

/**
 * Every field has a default, so a bare constructor call gives an empty, idle state with no error.
 */
data class RewardsHistoryState(
    val referrals: List<ReferralFriends.Referral> = emptyList(),
    val balance: Double = 0.0,
    val isLoading: Boolean = false,
    val userHasActiveAutopilotSubscription: Boolean = false,
    val error: AppError? = null,
)
