/*
 * Models two rewards-history actions: claiming the reward of one referral, and dismissing a shown
 * error.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.intent

import finance.iris.autopilot.domain.full.models.user.ReferralFriends

sealed class RewardsHistoryIntent {
    data class RewardClaimed(val referral: ReferralFriends.Referral) : RewardsHistoryIntent()
    data object ErrorDismissed : RewardsHistoryIntent()
}
