/*
 * Renders the friends tab from the view model's store state, using only its friends slice. It
 * records a screen-view analytics event on entry. It then either shows an empty-state message or
 * passes the friends, the caller-owned contacts permission state and its update callback to
 * FriendsList. A dimmed loading indicator covers the content while a load is running and no
 * friends are present yet.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.UserFriend
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicator
import finance.iris.autopilot.presentation.common.textfield.MessageEmptyView
import finance.iris.autopilot.presentation.common.textfield.emptyViewLambda
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable.FriendsList
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
fun FriendsView(
	modifier: Modifier = Modifier,
	model: RewardsAndFriendsViewModel = hiltViewModel(),
	contactsPermissionState: ContactsPermissionState,
	onContactsPermissionUpdated: (ContactsPermissionState) -> Unit,
	onClickedFriend: (friend: UserFriend) -> Unit
) {
	// Collection is lifecycle-aware, so updates are only gathered while the lifecycle is at least
	// STARTED.
	val storeUiState by model.storeUiState.collectAsStateWithLifecycle()
	// The friends tab only observes its own slice of the store state
	val friendsUiState by remember { derivedStateOf { storeUiState.friendsViewState } }

	// Keyed on Unit, so the screen event is tracked once each time FriendsView enters composition,
	// not on every recomposition.
	LaunchedEffect(Unit) {
		(MobileSdkServiceLocator.analyticsClient as AnalyticsClientImpl).trackScreen(ScreenName.Friends())
	}

	Box(
		modifier = modifier,
		contentAlignment = Alignment.Center,
	) {
		// With loading false, no friends and permission GRANTED, the target is true and the empty
		// message shows. With any other permission value and no friends, FriendsList still gets
		// the empty list together with the permission state.
		AnimatedContent(
			targetState = !friendsUiState.isLoading && friendsUiState.friends.isEmpty() && contactsPermissionState == ContactsPermissionState.GRANTED,
		) {
			if (it) {
				FriendEmptyState()
			} else {
				FriendsList(
					contactsPermissionState = contactsPermissionState,
					store = ImmutableWrapper(model),
					onContactsPermissionUpdated = onContactsPermissionUpdated,
					friends = friendsUiState.friends,
					onClickFriend = onClickedFriend,
					modifier = Modifier.fillMaxSize()
				)
			}
		}

		// Declared after AnimatedContent inside the Box, so it draws on top. A reload that already
		// has friends shows no overlay.
		if (friendsUiState.isLoading && friendsUiState.friends.isEmpty()) {
			CenteredLoadingIndicator(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)))
		}
	}
}

@Composable
private fun FriendEmptyState() {
	// Arguments are the title, description, layout modifier and icon builder, in that order.
	MessageEmptyView(
		stringResource(R.string.til_empty_friends),
		stringResource(R.string.desc_empty_friends),
		Modifier
			.fillMaxWidth()
			.padding(top = dimensionResource(R.dimen.padding_extra_large)),
		emptyViewLambda(R.drawable.ic_friends),
	)
}
