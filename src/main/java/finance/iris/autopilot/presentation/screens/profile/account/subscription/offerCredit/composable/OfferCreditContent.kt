/*
 * Switches between the offer screen and the claimed confirmation inside a padded, full-size
 * column, driven by the state's isOfferCreditClaimed flag. Both screens get the same
 * onProceedIntent callback, so every intent goes back to the caller.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.intent.OfferCreditIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.state.OfferCreditUiState

@Composable
fun OfferCreditContent(
    state: OfferCreditUiState,
    onProceedIntent: (OfferCreditIntent) -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(all = dimensionResource(id = R.dimen.padding_large)),
    ) {

        // Whenever the flag changes, the old screen fades out while the new one fades in at the
        // same time.
        AnimatedContent(
            targetState = state.isOfferCreditClaimed,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { isClaimed ->
            // Switches between the claimed confirmation and the offer itself
            if (isClaimed == true) {
                // Only a value exactly equal to true shows the confirmation. Anything else falls
                // through to the offer content.
                ClaimedContent(
                    coupon = state.coupon,
                    onProceedIntent = onProceedIntent,
                    detail = state.subscriptionDetail,
                )
            } else {
                // The offer screen gets the whole state, while the confirmation gets only the
                // coupon and subscription detail.
                OfferCreditOfferContent(
                    state = state,
                    onProceedIntent = onProceedIntent,
                )
            }
        }
    }
}
