package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable

import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.intent.OfferCreditIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.state.OfferCreditUiState

/**
 * The unclaimed offer: the claimed section (credits that will expire) follows the screen args, and
 * the claim button is enabled once a coupon is loaded and no claim is running.
 */
@Composable
fun OfferCreditOfferContent(
    state: OfferCreditUiState,
    onProceedIntent: (OfferCreditIntent) -> Unit,
) {
    NoClaimedContent(
        subscriptionCredits = state.coupon,
        onProceedIntent = onProceedIntent,
        isClaimedSectionEnabled = state.args.willExpireCredits,
        isOfferAvailable = state.coupon != null && !state.isClaimingCredit,
    )
}
