package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicator
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.composable.rewardsBalanceHeader
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.state.RewardsHistoryState
import java.time.format.DateTimeFormatter

/**
 * Balance header and one row per referral. The balance info opens the rewards dialog; using the
 * rewards without an active subscription opens the premium dialog instead.
 */
@Composable
fun RewardsHistoryToShow(
    modifier: Modifier,
    formatter: DateTimeFormatter,
    viewModel: RewardsHistoryViewModel,
    showRewardsDialogBoolean: MutableState<Boolean>,
    getIRISAutopilotPremiumRewardsDialogBoolean: MutableState<Boolean>,
    discountRewardsHistoryState: RewardsHistoryState,
) {
    if (discountRewardsHistoryState.isLoading) {
        CenteredLoadingIndicator()
        return
    }
    val referrals = discountRewardsHistoryState.referrals
    // Built once per list, so every row reads the same list it was counted from.
    val referralItem = remember(referrals, formatter, viewModel) {
        ReferralItemLambda(referrals, formatter, viewModel)
    }
    LazyColumn(modifier = modifier.fillMaxSize()) {
        item {
            rewardsBalanceHeader(
                balance = discountRewardsHistoryState.balance,
                onClickBalanceInfo = { showRewardsDialogBoolean.value = true },
                onClickUseRewardsButton = {
                    if (!discountRewardsHistoryState.userHasActiveAutopilotSubscription) {
                        getIRISAutopilotPremiumRewardsDialogBoolean.value = true
                    }
                },
                modifier = Modifier,
            )
        }
        items(referrals.size) { index ->
            referralItem(this, index)
        }
    }
}
