/*
 * Wraps a single ReachedEndOfContacts dispatch to onIntent as a suspend call, so coroutine code
 * can call it.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent

internal class ReachedEndOfContactsEffect(private val onIntent: (RewardsFriendsIntent) -> Unit) {
    /**
     * Nothing here suspends, because onIntent is called directly.
     */
    suspend operator fun invoke() {
        onIntent(RewardsFriendsIntent.RewardsViewIntent.ReachedEndOfContacts)
    }
}
