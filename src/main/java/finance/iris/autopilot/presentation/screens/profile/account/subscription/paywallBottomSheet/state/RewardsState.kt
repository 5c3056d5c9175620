/*
 * Two flags control whether the reward and gift breakdowns are shown. Both start hidden.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state

import androidx.compose.runtime.Immutable

@Immutable
data class RewardsState(
    val showRewardBreakdown: Boolean = false,
    val showGiftBreakdown: Boolean = false,
)
