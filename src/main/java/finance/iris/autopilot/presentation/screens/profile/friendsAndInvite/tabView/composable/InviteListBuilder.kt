/*
 * Builds the invite tab's lazy list by appending rows in a fixed order. The order is an optional
 * unclaimed-rewards prompt, a contacts-permission header while access is not granted, then at most
 * one of a search field, an empty-state message or a loading box. After that come one row per
 * friend, a paging loader and a bottom spacer. Data arrives through the view state and parameters,
 * and user actions leave only through the callbacks and onEvent.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicator
import finance.iris.autopilot.presentation.common.textfield.SearchField
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.RewardsViewState
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState

/**
 * The opt-in is needed for the stickyHeader call below.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.invitesListBuilder(
    hasUnclaimedRewards: Boolean,
    permissionState: ContactsPermissionState,
    viewState: RewardsViewState,
    friends: ArrayList<UserContact>,
    onClaimRewards: () -> Unit,
    onPermissionResult: (ContactsPermissionState) -> Unit,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    context: Context,
    inviteText: String,
    onEvent: (RewardsFriendsIntent) -> Unit,
) {
    if (hasUnclaimedRewards) {
        item { UnclaimedRewardsItem(onClaimRewards) }
    }

    if (permissionState != ContactsPermissionState.GRANTED) {
        item {
            // The header's Boolean permission result is mapped to GRANTED or DENIED before being
            // reported. The header is also told whether contacts are already loaded.
            AllowContactsHeader(permissionState, viewState.contacts.isNotEmpty(), { isGranted ->
                onPermissionResult(if (isGranted) ContactsPermissionState.GRANTED else ContactsPermissionState.DENIED)
            })
        }
    }

    when {
        // Only the first matching branch runs. Loaded contacts always get the search field. Empty
        // contacts that are fully fetched get the empty-state text. Empty contacts still being
        // fetched with permission granted get the loading box. Empty contacts without permission
        // add nothing here.
        viewState.contacts.isNotEmpty() -> {
            // The sticky header keeps the search field pinned. Its white background stops rows
            // that scroll beneath it from showing through.
            stickyHeader {
                SearchField(
                    value = searchQuery,
                    onValueChanged = onSearchQueryChange,
                    hint = R.string.search_contacts,
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.padding_medium),
                            vertical = dimensionResource(R.dimen.padding_medium)
                        )
                )
            }
        }
        viewState.fetchedAllContacts -> {
            item {
                Text(
                    stringResource(R.string.lbl_empty_search_description),
                    modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
                )
            }
        }
        permissionState == ContactsPermissionState.GRANTED -> {
            item {
                Box(Modifier.height(200.dp)) {
                    CenteredLoadingIndicator()
                }
            }
        }
    }

    // One content lambda is built for all rows and called with each item's scope and index.
    val contactContent = InviteItemContent(friends, context, inviteText, onEvent)
    // The row count comes from friends, not viewState.contacts.
    items(friends.size) { index -> contactContent(this, index) }

    // The loader sits after every friend row, so it is composed only once the list is scrolled to
    // its end.
    item { InviteLoadingItem(viewState, friends, searchQuery, onEvent) }
    item { Spacer(Modifier.height(40.dp)) }
}
