package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.RewardsViewState
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState

/**
 * The opt-in is for stickyHeader, which is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.inviteListItems(
    hasUnclaimedRewards: Boolean,
    permissionState: ContactsPermissionState,
    viewState: RewardsViewState,
    friends: ArrayList<CommonContactModel>,
    onClaimRewards: () -> Unit,
    onPermissionResult: (GrantStatus) -> Unit,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    context: Context,
    inviteText: String,
    onEvent: (InviteViewEvent) -> Unit,
) {
    if (hasUnclaimedRewards) {
        item { UnclaimedRewardsItem(onClaimRewards) }
    }

    // The permission prompt stays until access is GRANTED, and it sits below the rewards prompt.
    if (permissionState != ContactsPermissionState.GRANTED) {
        item { InviteItemContentPermission(permissionState, onPermissionResult) }
    }

    when {
        viewState.contacts.isNotEmpty() -> {
            stickyHeader { InviteSearchBar(searchQuery, onSearchQueryChange) }
        }
        viewState.fetchedAllContacts -> {
            item { NoContactsMessage() }
        }
        permissionState == ContactsPermissionState.GRANTED -> {
            item { ContactsLoadingItem() }
        }
    }

    // Keys must be unique. Duplicate ids in friends make the lazy list throw.
    items(friends, key = { it.id }) { friend ->
        PhoneContactItem(
            phoneContact = friend,
            context = context,
            title = inviteText,
            onButtonClick = onEvent,
        )
    }

    // This row is always added, even when InviteLoadingItem draws nothing.
    item { InviteLoadingItem(viewState, friends, searchQuery, onEvent) }
    item { InviteFooter(searchQuery) }
}
