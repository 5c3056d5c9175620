/*
 * Adds the friends screen's list items to a LazyListScope and links them to the view model held in
 * store. It maps the header's Boolean into ContactsPermissionState and sends the end-of-list
 * intent from the footer.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import androidx.compose.foundation.lazy.LazyListScope
import finance.iris.autopilot.domain.full.models.user.UserFriend
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Builds LazyColumn content in a fixed order: the contacts header (while access is not granted),
 * one row per friend, then a loading row that asks for the next page while showFooter holds.
 */
fun FriendsListContentBuilder(
    friends: List<UserFriend>,
    showFooter: Boolean,
    contactsPermissionState: ContactsPermissionState,
    onContactsPermissionUpdated: (ContactsPermissionState) -> Unit,
    onClickFriend: (UserFriend) -> Unit,
    store: ImmutableWrapper<RewardsAndFriendsViewModel>,
): LazyListScope.() -> Unit = {

    item {
        // The contacts list is read from the store's current UI state at the moment this item
        // composes. Mode 0 selects the animated wrapper. The callback turns true into GRANTED and
        // false into DENIED.
        ContactsHeaderContent(
            contactsPermissionState,
            store.value.storeUiState.value.rewardsViewState.contacts,
            { isGranted ->
                onContactsPermissionUpdated(
                    if (isGranted) ContactsPermissionState.GRANTED else ContactsPermissionState.DENIED
                )
            },
            0
        ).Content()
    }

    val rowContent = ItemContent(friends, onClickFriend)
    items(friends.size) { index ->
        with(rowContent) { invoke(index) }
    }

    if (showFooter) {
        // The footer is added only while showFooter is true. Once it is false, the loading item
        // and its intent source disappear.
        item {
            FriendsListLoadingItem(
                ImmutableWrapper {
                    // The view model receives ReachedEndOfList only when FriendsListLoadingItem
                    // invokes this wrapped lambda.
                    store.value.onProceedIntent(RewardsFriendsIntent.FriendsViewIntent.ReachedEndOfList)
                }
            )
        }
    }
}
