/*
 * Shows the paywall's two reward prompts, gift breakdown and reward breakdown, each gated by its
 * own RewardsState flag. Each prompt is wrapped in key(), so it is recreated from scratch when the
 * listed inputs change. The prompts' outcomes become PaywallUiIntent values sent through
 * onProceedIntent: hide the gift breakdown, hide the reward breakdown, or press subscribe with the
 * paywall subscribe source.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import finance.iris.autopilot.domain.full.models.subscription.PaywallChallenge
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.intent.PaywallUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PriceContainerUI
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.RewardsState
import finance.iris.autopilot.sdk.mobile.schema.TappedPaywallSubscribeButtonEvent
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
fun giftedRewards(paywallChallenge: ImmutableWrapper<PaywallChallenge>, onProceedIntent: () -> Unit) {
    // Rebuild the prompt whenever the credit balance or coupon state changes
    key(paywallChallenge.value.creditBalance, paywallChallenge.value.hasCoupon) {
        GiftedPrompt(paywallChallenge, onProceedIntent)
    }
}

@Composable
fun rewardBreakdown(
    paywallChallenge: ImmutableWrapper<PaywallChallenge>, ui: PriceContainerUI?,
    onPrimarySuccess: () -> Unit, onSecondarySuccess: () -> Unit
) {
    // Each value is remembered against ui or the paywallChallenge wrapper, so it is re-read only
    // when that argument changes, and it then feeds key() below. A null ui gives a null price,
    // which still works as a key.
    val price = remember(ui) { ui?.unitAmount }
    val couponId = remember(paywallChallenge) { paywallChallenge.value.couponWithPriority?.id }
    val creditBalance = remember(paywallChallenge) { paywallChallenge.value.creditBalance }
    // Rebuild the prompt whenever price, coupon or credit balance changes
    key(price, couponId, creditBalance) {
        RewardBreakdownPrompt(paywallChallenge, ui, onPrimarySuccess, onSecondarySuccess)
    }
}

@Composable
fun rewardsContent(
    rewardsState: RewardsState,
    paywallChallenge: ImmutableWrapper<PaywallChallenge>,
    onProceedIntent: (PaywallUiIntent) -> Unit, ui: PriceContainerUI?
) {
    // These are remembered without keys, so each callback is built once on first composition and
    // the same instance is handed to the prompts on every recomposition.
    val onGiftedProceedIntent: () -> Unit = remember { { onProceedIntent(PaywallUiIntent.HideGiftBreakdown) } }
    val onPrimarySuccess: () -> Unit = remember { { onProceedIntent(PaywallUiIntent.HideRewardBreakdown) } }
    val onSecondarySuccess: () -> Unit = remember { { onProceedIntent(PaywallUiIntent.OnSubscribeButtonPressed(TappedPaywallSubscribeButtonEvent.Source.PAYWALL_SUBSCRIBE)) } }
    if (rewardsState.showGiftBreakdown) {
        giftedRewards(paywallChallenge, onGiftedProceedIntent)
    }

    // The two flags are checked independently, so both prompts are composed together when both are
    // true.
    if (rewardsState.showRewardBreakdown) {
        rewardBreakdown(paywallChallenge, ui, onPrimarySuccess, onSecondarySuccess)
    }
}
