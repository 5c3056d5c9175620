/*
 * Renders the invite tab of the rewards-and-friends screen. It records a screen view, reads the
 * shared view model's UI state, filters contacts by a local search query and passes the result to
 * InviteViewContent. When the keyboard opens, it scrolls the list forward to an index that depends
 * on contacts permission and on whether any referral is ready to claim. View model errors show in
 * a dialog, and dismissing it sends an intent back to the model.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.domain.full.models.user.ReferralStatus
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable.InviteViewContent
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import kotlinx.coroutines.launch

@Composable
internal fun InviteView(
    contactsPermissionState: ContactsPermissionState,
    onContactsPermissionUpdated: (ContactsPermissionState) -> Unit,
    onClickedViewHistory: () -> Unit,
    model: RewardsAndFriendsViewModel = hiltViewModel()
) {
    // Keyed on Unit, so the screen is tracked once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        MobileSdkServiceLocator.getAnalyticsClient().apply {
            trackScreen(
                ScreenName.Invite()
            )
        }
    }

    val state = model.storeUiState.collectAsStateWithLifecycle()
    val viewModelState by remember { derivedStateOf { state.value } }

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()


    val density = LocalDensity.current
    // True when the keyboard's bottom inset is above zero; the effect below is keyed on it and
    // restarts on each change.
    val imeVisible by rememberUpdatedState(
        WindowInsets.ime.getBottom(density) > 0
    )

    val searchQuery = remember { mutableStateOf("") }
    // Each name is "first last", with a missing part replaced by an empty string, so an empty
    // query keeps every contact.
    val filteredList = viewModelState.rewardsViewState.contacts.filter { contact -> "${contact.firstName ?: ""} ${contact.lastName ?: ""}".contains(searchQuery.value, ignoreCase = true) }
    val hasReadyRewardClaim = viewModelState.rewardsViewState.referrals.any { it.status == ReferralStatus.ReadyToClaim }
    // When the keyboard opens, scroll the search field into view
    LaunchedEffect(imeVisible) {
        val invitePosition = if (contactsPermissionState == ContactsPermissionState.GRANTED) 1 else 2
        // For example, granted with a ready claim gives 1 + 1 = 2, and not granted with a ready
        // claim gives 2 + 1 = 3.
        val rewardsPosition = if (hasReadyRewardClaim) invitePosition + 1 else invitePosition


        if (imeVisible) {
            // This only scrolls forward, so a user already further down the list is not pulled
            // back up.
            if (listState.firstVisibleItemIndex < rewardsPosition) {
                coroutineScope.launch {
                    listState.scrollToItem(rewardsPosition)
                }
            }
        }
    }

    // Dismissing sends ErrorDismissed back to the view model.
    ErrorDialog(error = viewModelState.rewardsViewState.error, screenName = "InviteView", onDismiss = { model.onProceedIntent(RewardsFriendsIntent.RewardsViewIntent.ErrorDismissed) })


    // -----------------------------------------------------------
    //  UI
    // -----------------------------------------------------------
    InviteViewContent(
        listState = listState,
        showPrompt = hasReadyRewardClaim,
        onClickedViewHistory = onClickedViewHistory,
        uiState = viewModelState.rewardsViewState,
        contactsPermissionState = contactsPermissionState,
        filteredContacts = ArrayList(filteredList),
        onContactsPermissionUpdated = onContactsPermissionUpdated,
        searchTerm = searchQuery.value,
        onChangeSearchTerm = { searchQuery.value = it },
        storeDispatch = model::onProceedIntent
    )
}
