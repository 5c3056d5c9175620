/*
 * Combines the rewards and friends sub-states into one screen state that starts out loading.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state

data class RewardsFriendsState(
    val isLoading: Boolean = true,
    val hasShownContactsPermissionPrompt: Boolean = false,
    val rewardsViewState: RewardsViewState = RewardsViewState(),
    val friendsViewState: FriendsViewState = FriendsViewState(),
)
