package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.CoroutineScope

// Tells the view model that the end of the friends list was reached.
internal class ReachedEndOfListEffect(
    private val viewModelWrapper: ImmutableWrapper<RewardsAndFriendsViewModel>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Matches the suspend (CoroutineScope) -> Unit function type, which has the same JVM shape as a
     * suspend CoroutineScope.() -> Unit block.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Reads the wrapped view model at each call.
        viewModelWrapper.value.onProceedIntent(RewardsFriendsIntent.FriendsViewIntent.ReachedEndOfList)
    }
}
