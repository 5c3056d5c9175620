package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicator
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.ImmutableWrapper

// Loading row at the end of the friends list; asks for the next page once it is composed.
@Composable
internal fun FriendsListLoadingItem(onLoadMore: ImmutableWrapper<() -> Unit>) {
    // Keyed on Unit, so this fires once each time the row enters composition. Scrolling it out of
    // view and back requests another page.
    LaunchedEffect(Unit) {
        onLoadMore.value()
    }
    CenteredLoadingIndicator(modifier = Modifier.height(80.dp))
}

/**
 * Arguments go to RewardsPrompt by position, so their order must match its parameter list.
 */
@Composable
internal fun UnclaimedRewardsItem(onClaimRewards: () -> Unit) {
    RewardsPrompt(
        stringResource(R.string.you_have_unclaimed_rewards),
        stringResource(R.string.claim_rewards),
        R.drawable.rewards_icon,
        APColor.promptBackground,
        Color.Black,
        APColor.promptSubtitle,
        APColor.promptButton,
        APColor.promptButtonText,
        Modifier,
        onClaimRewards,
    )
}
