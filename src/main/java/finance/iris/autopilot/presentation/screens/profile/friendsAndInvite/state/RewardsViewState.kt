/*
 * Holds the rewards view's contacts, referral and invite fields, and derives the balance of
 * activated referral credits.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.user.ReferralFriends
import finance.iris.autopilot.domain.full.models.user.UserContact

data class RewardsViewState(
    val contacts: List<UserContact> = emptyList(),
    val error: AppError? = null,
    val fetchedAllContacts: Boolean = false,
    private val contactsOffset: Int = 0,
    val isLoading: Boolean = false,
    val referrals: List<ReferralFriends.Referral> = emptyList(),
    val inviteMessage: String = "",
    val rewardsTitle: String = "",
    val hasReferralCode: Boolean = false,
    val hasRewards: Boolean = false,
    val hasReferralCodeV2: Boolean = false,
) {
    /**
     * Sums the amounts of referral credit transactions that have a non-null activatedAt and is
     * computed at construction. For example, 5.0 activated, 3.0 not activated and a referral with
     * no transaction give 5.0.
     */
    val referralsActivationBalance = referrals
        .mapNotNull { it.creditBalanceTransaction }
        .filter { it.activatedAt != null }
        .sumOf { it.amount }

    companion object
}
