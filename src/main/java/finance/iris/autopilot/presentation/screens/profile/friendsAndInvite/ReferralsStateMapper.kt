/*
 * Returns a state update that replaces only the referrals of a RewardsViewState with those in the
 * captured ReferralFriends.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite

import finance.iris.autopilot.domain.full.models.user.ReferralFriends
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.RewardsViewState

class ReferralsStateMapper(
    private val friends: ReferralFriends?,
) : (RewardsViewState) -> RewardsViewState {
    override fun invoke(oldState: RewardsViewState): RewardsViewState {
        // A null friends value gives an empty list, so any earlier referrals are cleared rather
        // than kept.
        val referrals = friends?.referrals.orEmpty()

        return oldState.copy(
            referrals = referrals,
        )
    }
}
