/*
 * Lays out the invite tab as one full-size lazy column, scrolled through the given listState, with
 * no padding and no gaps between items. invitesListBuilder adds every row. It gets the prompt
 * flag, permission state, view state, filtered contacts, search term and callbacks, plus the
 * Android context and the resolved SMS text.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.RewardsViewState
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState

@Composable
fun InviteViewContent(
    listState: LazyListState,
    showPrompt: Boolean,
    onClickedViewHistory: () -> Unit,
    uiState: RewardsViewState,
    contactsPermissionState: ContactsPermissionState,
    filteredContacts: ArrayList<UserContact>,
    onContactsPermissionUpdated: (ContactsPermissionState) -> Unit,
    searchTerm: String,
    onChangeSearchTerm: (String) -> Unit,
    storeDispatch: (RewardsFriendsIntent) -> Unit,
) {
    // Context and string are read here because they need a composable scope, and the LazyColumn
    // content lambda is not composable.
    val context = LocalContext.current
    val smsBody = stringResource(id = R.string.user_invite_sms_text)
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(1f),
        state = listState,
        contentPadding = PaddingValues(all = 0.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // Arguments are passed by position, and searchTerm and smsBody are both Strings, so
        // swapping them would still compile.
        invitesListBuilder(
            showPrompt,
            contactsPermissionState,
            uiState,
            filteredContacts,
            onClickedViewHistory,
            onContactsPermissionUpdated,
            searchTerm,
            onChangeSearchTerm,
            context,
            smsBody,
            storeDispatch
        )
    }
}
