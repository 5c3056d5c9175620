/*
 * Sends the ShowGiftBreakdown intent when the challenge has rewards or a coupon and the paywall
 * was not opened from credit.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.subscription.PaywallChallenge
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.intent.PaywallUiIntent

private fun PaywallViewModel.showGiftBreakdownIfEligible(challenge: PaywallChallenge) {
    // For example, a challenge with a coupon still returns here without sending anything when
    // isFromCredit is true.
    if ((challenge.hasRewards || challenge.hasCoupon).orEmpty().not() || state.value.uiConfigState.fromPreviousScreen.isFromCredit) return
    onProceedIntent(PaywallUiIntent.ShowGiftBreakdown)
}
