/*
 * Renders the paging row at the end of the invite list. Only when nothing is loading, friends
 * exist and the search is blank does it send ReachedEndOfContacts and show an 80dp centered
 * indicator. Otherwise it renders nothing.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicator
import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.RewardsViewState

// Shown below the contact list while no search is active; requests more contacts once composed.
@Composable
internal fun InviteLoadingItem(
    viewState: RewardsViewState,
    friends: ArrayList<UserContact>,
    searchQuery: String,
    onEvent: (RewardsFriendsIntent) -> Unit,
) {
    // A non-blank query suppresses paging, so filtered results never trigger a fetch.
    if (!viewState.isLoading && friends.isNotEmpty() && searchQuery.isEmpty()) {
        // The Unit key fires the effect once per entry into composition. It fires again only after
        // the condition turns false and back to true, for example when isLoading toggles.
        LaunchedEffect(Unit) {
            onEvent(RewardsFriendsIntent.RewardsViewIntent.ReachedEndOfContacts)
        }
        Box(modifier = Modifier.fillMaxWidth(1.0f).height(80.dp)) {
            CenteredLoadingIndicator()
        }
    }
}
