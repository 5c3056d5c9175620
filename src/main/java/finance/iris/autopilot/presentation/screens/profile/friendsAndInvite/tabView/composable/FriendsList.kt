/*
 * Renders the friends tab as a lazy column whose content is built by FriendsListContentBuilder
 * from the given friends, permission state, callbacks and store. The view model's UI state is read
 * here only to decide whether the footer is shown.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.domain.full.models.user.UserFriend
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
internal fun FriendsList(
    contactsPermissionState: ContactsPermissionState,
    store: ImmutableWrapper<RewardsAndFriendsViewModel>,
    friends: List<UserFriend>,
    onClickFriend: (UserFriend) -> Unit,
    onContactsPermissionUpdated: (ContactsPermissionState) -> Unit,
    modifier: Modifier,
) {

    // Reading .value makes this composable recompose on each new state, and collection pauses
    // while the lifecycle is below STARTED.
    val viewState =
        store.value.storeUiState.collectAsStateWithLifecycle().value

    // showFooter is the inverse of allFriendsFetched, so it turns false once every friend is
    // loaded.
    LazyColumn(
        modifier = modifier,
        content = FriendsListContentBuilder(
            friends = friends,
            showFooter = !viewState.friendsViewState.allFriendsFetched,
            contactsPermissionState = contactsPermissionState,
            onContactsPermissionUpdated = onContactsPermissionUpdated,
            onClickFriend = onClickFriend,
            store = store
        )
    )
}
